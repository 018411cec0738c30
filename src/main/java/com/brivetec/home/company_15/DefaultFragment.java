/*
 * Shows HomeModel items in a two-column grid and opens MenuTextDetailActivity for the tapped
 * item's id. An unlocked item opens straight away, with an interstitial shown on every
 * numberOfClickForAds-th tap. A locked item asks whether to watch a rewarded ad. Once the ad is
 * watched, the item is unlocked, the full list is saved through LocalDataSource.setHome and the
 * detail screen opens. The reward result arrives either through the callback given to
 * initiateReward or, when Constants.rewardType is 2, through the inherited finishWatch flag
 * checked in onResume. The fields selectedMenu and position carry the tapped item from the tap to
 * these later callbacks.
 */
package com.brivetec.home.company_15;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.HomeAdapter;
import com.brivetec.home.company_15.components.BaseFragment;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.localData.LocalDataSource;
import com.brivetec.home.company_15.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class DefaultFragment extends BaseFragment {

    private HomeAdapter adapter;
    HomeModel selectedMenu;
    /**
     * position holds the tapped item's id, not its adapter index. The value -1 means nothing has
     * been tapped yet, and toDetail ignores it.
     */
    int numberOfClick = 0, position = -1;
    List<HomeModel> data;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.default_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With rewardType 2, the reward is detected here when the fragment comes back after the
        // ad. finishWatch is cleared first so that a later resume does not unlock and navigate
        // again. selectedMenu is only set by a tap, so this path expects a locked item to have
        // been tapped.
        if(Constants.rewardType == 2 && finishWatch){
            finishWatch=false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setHome(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These callbacks are registered before the adapter and list exist. They read adapter,
        // data, selectedMenu and position only when they are invoked.
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setHome(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(() -> {
            toDetail(position);
        });

        setupBanner();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter = new HomeAdapter(getActivity(), (v, pos, item) -> {
            selectedMenu = item;
            position = selectedMenu.getId();
            if (item.isUnlock()) {
                numberOfClick++;
                // Only taps on unlocked items count. With numberOfClickForAds = 3, taps 1 and 2
                // open the detail directly. Tap 3 shows the interstitial, opens the detail from
                // its callback and resets the counter to 0.
                if(numberOfClick == Constants.numberOfClickForAds){
                    showIntersAds(() -> {
                        toDetail(position);
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(position);
                }
            } else {
                new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.reward_video_dialog)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        showRewardAds(getContext());
                    })
                    .setNegativeButton(android.R.string.no, null).show();
            }
        }));

        data = new ArrayList<>();
        // A stored list takes precedence. The default list is built and saved only when nothing is
        // stored, so unlocks persisted by setHome are kept.
        if(LocalDataSource.getHome() != null){
            data = LocalDataSource.getHome();
        }else{
            data = new HomeModel().getHomeData();
            LocalDataSource.setHome(data);
        }
        // The adapter receives a filtered list while data keeps every item. setHome therefore
        // saves hidden items as well.
        adapter.setItems(filterData(data));
    }

    /**
     * With showLockedMenu 3, every item is unlocked in place, except ad items when nativeType is
     * 0. With showLockedMenu 2, only unlocked items are kept. Any other value leaves the list
     * unchanged. After that, nativeType 0 removes ad items. Example with A (unlocked), B (locked)
     * and C (ad, locked) and nativeType 0: showLockedMenu 2 gives [A], and showLockedMenu 3 gives
     * [A, B] with B now unlocked.
     */
    private List<HomeModel> filterData(List<HomeModel> data){
        List<HomeModel> unlockedData = new ArrayList<>();

        if(Constants.showLockedMenu == 3){
            for (int i = 0; i < data.size(); i++) {
                if(Constants.nativeType == 0 && data.get(i).isAds()){
                    // do nothing
                }else{
                    data.get(i).setUnlock(true);
                }
            }
        }else if(Constants.showLockedMenu == 2){
            for (HomeModel info : data) {
                if (info.isUnlock()) {
                    unlockedData.add(info);
                }
            }
            data = unlockedData;
        }

        List<HomeModel> dataWithoutAds = new ArrayList<>();
        if(Constants.nativeType == 0){
            for (HomeModel info : data) {
                if (!info.isAds()) {
                    dataWithoutAds.add(info);
                }
            }
            return dataWithoutAds;
        }
        return data;
    }



    /**
     * The item's id is sent under the "index" extra.
     */
    private void toDetail(int position){
        if(position == -1){
            return;
        }

        Intent i = new Intent(getActivity(), MenuTextDetailActivity.class);
        i.putExtra("index", position);
        startActivity(i);
    }
}
