/*
 * Shows one of a few fixed text pages, chosen by the "id" intent extra, as a vertical list of
 * heading-and-body items with the page title in the toolbar. onCreate binds the toolbar before
 * filling the list because getData writes the title into it, and setupNavigation then makes that
 * toolbar the action bar. Both the up arrow and the back key close the screen, and tapping an item
 * does nothing.
 */
package com.brivetec.home.company_15;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_15.adapter.TextViewListAdapter;
import com.brivetec.home.company_15.components.BaseActivity;
import com.brivetec.home.company_15.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {

    /**
     * Looked up in onCreate before getData runs, since getData sets its title.
     */
    public Toolbar toolbar;
    private TextViewListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        toolbar = findViewById(R.id.toolbar);

        setupRecyclerView();
        setupNavigation();
    }

    private void setupRecyclerView() {
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        // The click callback is empty, so the rows are display only.
        adapter = new TextViewListAdapter(this, (v, position, model) -> {
        });
        recyclerView.setAdapter(adapter);

        // The adapter receives the whole list once; nothing here changes it later.
        adapter.setItems(getData());
    }

    private List<TextViewModel> getData() {
        List<TextViewModel> menu = new ArrayList<>();
        String title = "";
        // The extra must be present, because a switch on a null String throws
        // NullPointerException.
        String id = getIntent().getStringExtra("id");

        // Each case adds items whose first argument is a heading, left empty for an untitled
        // block, and whose body carries inline HTML line breaks and emphasis for the adapter to
        // show.
        switch (id){
            case "contact_us" :
                menu.add(new TextViewModel("","You can contact us to report app's bug, critical, or even suggestions for better app's update in the next release.<br><br>" +
                        "Mail us at:<br><i>contact@studio.example</i>"));
                title = "Contact Us";
                break;
            case "disclaimer" :
                title = "App's Disclaimer";
                menu.add(new TextViewModel("","All assets found in this app are believed to be in the <b>public domain</b>. We do not intend to infringe any legitimate intellectual right, artistic rights or copyright. All of the images displayed are of unknown origin.<br><br>If you are the rightful owner of any of the pictures/wallpapers posted here, and you do not want it to be displayed or if you require a suitable credit, then please contact us and <i>we will immediately do whatever is needed either for the image to be removed or provide credit where it is due.</i>"));
                break;
            case "privacy_policy" :
                // Privacy is the only page split into several headed sections; its first item has
                // no heading.
                menu.add(new TextViewModel("",
                        "Your privacy is important to Example Studio Apps"));
                menu.add(new TextViewModel("Personal Information ",
                        "We DO NOT collect, store or use any personal information while you visit, download or upgrade our products.<br><br>We may use personal information submitted by you only for the following purposes: " +
                                "help us develop, deliver, and improve our products and services and supply higher quality service, manage online " +
                                "surveys and other activities you’ve participated in. In the following circumstances, we may disclose your " +
                                "personal information according to your wish or regulations by law:<br><br>" +
                                "(1) Your prior permission<br><br>" +
                                "(2) By requests from public and governmental authorities<br><br>" +
                                "(3) By the applicable law within or outside your country of residence, legal " +
                                "process, litigation requests<br><br>" +
                                "(4) To protect our legal rights and interests."));

                menu.add(new TextViewModel("Modifications to this Privacy Policy",
                        "This Privacy Policy may be revised periodically. Notices will be sent to users to advise the changes."));

                menu.add(new TextViewModel("Use of Collected User Information",
                        "We use Applovin SDK, Start.io SDK, Google Admob SDK, Unity SDK, Facebook, and InMobi, for advertisements in our applications.<br><br>" +
                                "We use the collected information solely for the purpose of tracking bugs, improving the Application " +
                                "functionality and enhancing user experience."));

                menu.add(new TextViewModel("Inquiries",
                        "If an user has any questions about this Privacy Statement or any complaints or comments on how the " +
                                "Company handle the user information related to the Service, please write to " +
                                "contact@studio.example"));
                title = "Privacy Policy";
                break;
            case "about_us" :
                title = "About Developer";
                menu.add(new TextViewModel("",
                        "This App is developed by Example Studio. Example Studio is a team of android app developer with interesting UI design, responsive and easy to operate.<br><br>" +
                                "We present best and easy to use apps those can be use by all people in all ages. We prioritize quality app's contents so that you will never regret after download our apps.<br><br>" +
                                "If you like our app, you can give us rating and you can give us bug report for better update and increase good performance by mailing us.<br><br>" +
                                "Thank You very much, and we hope our apps are useful for you."));
                break;
            // An unknown id gives one placeholder item and leaves the title empty.
            default:
                menu.add(new TextViewModel("Testing","Asd"));
        }

        // Set on the toolbar directly, because it is not yet the support action bar when this
        // runs.
        toolbar.setTitle(title);
        return menu;
    }



    private void setupNavigation() {
        // Finds the same toolbar view again and installs it as the action bar.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow, whose press arrives at onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Back finishes the activity. Every other key goes on to the default handling, so volume and
     * other system keys keep working.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow takes the same path as a system back press.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                // Any other item goes to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
