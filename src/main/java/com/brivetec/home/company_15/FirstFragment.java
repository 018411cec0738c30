/*
 * Shows MenuModel entries as a vertical list with a search box and opens MenuTextDetailActivity
 * for the tapped entry's id. Unlocked entries open directly, with an interstitial on every
 * numberOfClickForAds-th tap. Locked entries ask whether to watch a rewarded ad, which unlocks the
 * entry, saves the whole list through LocalDataSource.setMenu and then opens it. The reward
 * arrives through the initiateReward callback or, when Constants.rewardType is 2, through the
 * inherited finishWatch flag checked in onResume. The search and clear actions rebuild the shown
 * list from filterData over the full stored list.
 */
package com.brivetec.home.company_15;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.MenuAdapter;
import com.brivetec.home.company_15.components.BaseFragment;
import com.brivetec.home.company_15.components.CustomEditText;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.localData.LocalDataSource;
import com.brivetec.home.company_15.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private MenuAdapter menuAdapter;
    private List<MenuModel> menuModelList;

    /**
     * When style is 2, the fragment inflates first_fragment_2, skips the list dividers and wires
     * the llClear button. Any other value, such as the 1 set here, uses first_fragment with
     * dividers.
     */
    private int style = 1;
    /**
     * position holds the tapped entry's id, not its row. It stays -1 until the first tap, and
     * toDetail does nothing for -1.
     */
    private int numberOfClick = 0, position = -1;
    private MenuModel selectedMenu;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        int resId = style == 2 ? R.layout.first_fragment_2 : R.layout.first_fragment;
        return inflater.inflate(resId, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With rewardType 2, the reward is detected on resume after the ad. finishWatch is cleared
        // first so that repeated resumes do not unlock and navigate again. This relies on
        // selectedMenu having been set by a tap on a locked entry.
        if(Constants.rewardType == 2 && finishWatch){
            finishWatch=false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu(menuModelList);
            menuAdapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callbacks read menuAdapter, menuModelList, selectedMenu and position when invoked.
        // Those are assigned later in this method or by a tap.
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu(menuModelList);
            menuAdapter.notifyDataSetChanged();
            toDetail(position);
        });

        initiateInters(() -> {
            toDetail(position);
        });

        setupBanner();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        menuAdapter = new MenuAdapter(getActivity(), (v, pos, item) -> {
            selectedMenu = item;
            position = selectedMenu.getId();
            if (selectedMenu.isUnlock()) {
                numberOfClick++;
                // Only unlocked taps count. With numberOfClickForAds = 3, taps 1 and 2 open
                // directly. Tap 3 shows the interstitial and resets the count to 0.
                if(numberOfClick == Constants.numberOfClickForAds){
                    showIntersAds(() -> {
                        // selectedMenu is read when the interstitial callback runs, not when the
                        // tap happened.
                        toDetail(selectedMenu.getId());
                    });
                    numberOfClick = 0;
                } else {
                    toDetail(selectedMenu.getId());
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        }, style);

        // Dividers are added only for the plain list style. Style 2 has no dividers.
        if(style != 2){
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        recyclerView.setAdapter(menuAdapter);

        menuModelList = new ArrayList<>();
        // A stored list wins over the defaults. The defaults from getMenus2 are built and saved
        // only when nothing is stored.
        if(LocalDataSource.getMenu() != null){
            menuModelList = LocalDataSource.getMenu();
        }else{
            menuModelList = new MenuModel().getMenus2();
            LocalDataSource.setMenu(menuModelList);
        }
        // Numbers the entries 1..n over the full list before filtering, so the shown numbers can
        // have gaps. With four entries where the second is locked and showLockedMenu is 2, the
        // shown indexes are 1, 3 and 4.
        int no = 1;
        for (MenuModel model : menuModelList) {
            model.setIndex(no);
            no++;
        }
        // menuModelList keeps every entry, and the adapter gets only the filtered copy. A later
        // setMenu therefore saves hidden entries too.
        menuAdapter.setItems(filterData(menuModelList));


        CustomEditText etSearch = view.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                List<MenuModel> filteredItems = new ArrayList<>();
                // The search runs over the list as filterData shows it, so hidden locked or ad items
                // stay hidden. The match is a case-insensitive substring, so an empty query matches
                // every shown item.
                for (MenuModel item : filterData(menuModelList)) {
                    // The query is read from the field and lowercased each time, and every
                    // keystroke reruns filterData over the full list.
                    if (item.getMainText().toLowerCase().contains(etSearch.getText().toString().toLowerCase())) {
                        filteredItems.add(item);
                    }
                }

                menuAdapter.setItems(filteredItems);
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        /*
        for search style
         */
        if(style == 2){
            view.findViewById(R.id.llClear).setOnClickListener(v -> {
                // Restores the filtered list. setText("") then fires onTextChanged, which rebuilds
                // it again with the empty query.
                menuAdapter.setItems(filterData(menuModelList));
                menuAdapter.notifyDataSetChanged();
                etSearch.setText("");
            });
        }

        // Keeps the soft keyboard hidden when the screen opens, even though the search field is
        // present. The mode is set on the host activity's window, so it stays in effect after this
        // fragment is left.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * showLockedMenu 3 unlocks entries in place, skipping ad entries when nativeType is 0.
     * showLockedMenu 2 keeps only unlocked entries, and other values keep all of them. Then
     * nativeType 0 removes ad entries. Because it works over the same objects, repeated calls from
     * search give the same result.
     */
    private List<MenuModel> filterData(List<MenuModel> data){
        List<MenuModel> unlockedData = new ArrayList<>();

        if(Constants.showLockedMenu == 3){
            for (int i = 0; i < data.size(); i++) {
                if(Constants.nativeType == 0 && data.get(i).isAds()){
                    // do nothing
                }else{
                    data.get(i).setUnlock(true);
                }
            }
        }else if(Constants.showLockedMenu == 2){
            for (MenuModel info : data) {
                if (info.isUnlock()) {
                    unlockedData.add(info);
                }
            }
            data = unlockedData;
        }

        List<MenuModel> dataWithoutAds = new ArrayList<>();
        if(Constants.nativeType == 0){
            for (MenuModel info : data) {
                if (!info.isAds()) {
                    dataWithoutAds.add(info);
                }
            }
            return dataWithoutAds;
        }
        return data;
    }

    /**
     * The entry's id is passed as the "index" extra, and the value -1 opens nothing.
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
