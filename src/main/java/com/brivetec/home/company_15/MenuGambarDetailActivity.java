/*
 * Shows one picture from the intent's "image" extra: onCreate wraps that path in a HomeModel and
 * puts a PhotoFragment into the container. This activity is passed as the fragment's
 * PhotoDelegate, so the fragment's close button ends the activity through onClickClose.
 */
package com.brivetec.home.company_15;

import android.os.Bundle;

import com.brivetec.home.company_15.components.BaseActivity;
import com.brivetec.home.company_15.fragment.PhotoFragment;
import com.brivetec.home.company_15.model.HomeModel;

/**
 * Full-screen zoomable picture; the "image" extra is its path in assets.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_gambar_detail);
        HomeModel model = new HomeModel(getIntent().getStringExtra("image"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PhotoFragment(model, this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
