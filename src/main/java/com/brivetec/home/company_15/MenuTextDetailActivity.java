/*
 * Shows one tutorial's pictures in a vertical list, choosing the tutorial from an integer "index"
 * extra on the launching Intent. onCreate inflates the layout, makes the toolbar the action bar,
 * reads the index into position and then fills the list. setupRecyclerView asks getData for the
 * items, and getData both builds the picture entries for that index and writes the matching title
 * into textView. The toolbar's slideshow item later sends the same index and the title now shown
 * in textView to SlideShowActivity, so position and textView are state that list building and
 * navigation share. Both must be set before setupRecyclerView runs, because getData reads position
 * and writes textView.
 */
package com.brivetec.home.company_15;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivetec.home.company_15.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_15.components.BaseActivity;
import com.brivetec.home.company_15.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen built on BaseActivity. setupBanner, called at the end of onCreate, is not declared
 * here, so it is inherited.
 */
public class MenuTextDetailActivity extends BaseActivity {

    /**
     * Setup runs in a fixed order: layout, title view, toolbar, index, list, banner. Each step
     * depends on the ones before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The layout must be inflated before any findViewById call below, since those lookups
        // search this content view.
        setContentView(R.layout.activity_menu_text_detail);
        // textView is looked up before the list is built because getData calls setText on it.
        // Without this line that call would hit a null reference.
        textView = findViewById(R.id.tvDesc);
        // Makes the toolbar the action bar before the options menu is created. The menu and the up
        // arrow then appear on it.
        setupNavigation();

        // When the Intent carries no "index" extra, the fallback 1 selects the first tutorial, not
        // the default branch of getData. Only an explicit value outside 1..17, such as 0 or 18,
        // reaches that default branch.
        position = getIntent().getIntExtra("index", 1);

        // Must come after the index is read and textView is found, since getData reads position
        // and writes the title.
        setupRecyclerView();

        // Runs last, after the list adapter already holds its items.
        setupBanner();
    }

    /**
     * Only delegates, so Back keeps the platform's default handling for this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds the menu_text_detail items, including the slideShow action handled below, to the
     * toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_detail, menu);
        // Returning true lets the inflated menu be shown. A false result would hide it.
        return true;
    }

    /**
     * The toolbar's up arrow reports android.R.id.home. Here it closes this screen with finish()
     * instead of going through the parent-activity navigation. The slideshow action plays this
     * tutorial's pictures under its title. Every other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.slideShow:
                Intent i = new Intent(this, SlideShowActivity.class);
                // position is passed on unchanged, so the slide show receives the same index that
                // chose this list. For example, 9 stays 9.
                i.putExtra("index", position);
                // The title is read back from textView, where getData put it. For index 9 the
                // extra is "Paper Flower Naricissus".
                i.putExtra("title", textView.getText().toString());
                startActivity(i);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Connects the list view to a new adapter and loads it once with the items for the current
     * position.
     */
    private void setupRecyclerView() {
        RecyclerView view = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first entry getData added (screenshot01 in the
        // numbered cases) sits at the top.
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MenuTextDetailAdapter(this, (itemView, pos, model) -> {
        });
        // The adapter is attached before it gets its items, so the view shows them once setItems
        // hands them over.
        view.setAdapter(adapter);

        // Besides returning the items, this call sets the title text as a side effect. It is the
        // only place in this class where the title is written.
        List<HomeModel> items = getData();
        adapter.setItems(items);
    }

    /**
     * Puts the layout's toolbar in place of the action bar and turns on its up arrow.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        // After this call getSupportActionBar returns the bar backed by this toolbar, which the
        // next two lines rely on to be non-null.
        setSupportActionBar(toolbar);
        // Shows the up arrow. Its android.R.id.home click reaches onOptionsItemSelected, which
        // calls finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Set in setupNavigation and also used as the support action bar.
     */
    public Toolbar toolbar;

    /**
     * Shows the tutorial title. getData writes it and the slideshow action reads it back.
     */
    TextView textView;

    /**
     * Maps position to a fresh list of picture entries and sets the matching title. Each numbered
     * case adds strings of the form "Folder/screenshotNN.jpg", numbered from 01 with two digits,
     * in ascending order. Any other position yields a single entry built from a drawable resource
     * id.
     */
    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();
        // Each branch of the switch overwrites this value, so the text set below always comes from
        // exactly one branch.
        String title = "";
        // Cases 1 through 17 each pick one folder. No case falls through, because each ends in
        // break.
        switch (position) {
            // 33 entries, screenshot01 through screenshot33.
            case 1:
                data.add(new HomeModel("Book_Paper_Flowers/screenshot01.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot02.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot03.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot04.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot05.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot06.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot07.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot08.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot09.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot10.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot11.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot12.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot13.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot14.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot15.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot16.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot17.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot18.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot19.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot20.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot21.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot22.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot23.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot24.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot25.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot26.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot27.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot28.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot29.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot30.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot31.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot32.jpg"));
                data.add(new HomeModel("Book_Paper_Flowers/screenshot33.jpg"));
                title = "Book Paper Flowers";
                break;
            // 39 entries, screenshot01 through screenshot39, the largest set in this switch.
            case 2:
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot01.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot02.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot03.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot04.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot05.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot06.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot07.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot08.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot09.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot10.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot11.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot12.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot13.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot14.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot15.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot16.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot17.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot18.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot19.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot20.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot21.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot22.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot23.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot24.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot25.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot26.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot27.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot28.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot29.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot30.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot31.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot32.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot33.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot34.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot35.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot36.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot37.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot38.jpg"));
                data.add(new HomeModel("Coffee_Filter_Flowers/screenshot39.jpg"));
                title = "Coffee Filter Flowers";
                break;
            // 6 entries, screenshot01 through screenshot06.
            case 3:
                data.add(new HomeModel("Crepe_Paper_Flower/screenshot01.jpg"));
                data.add(new HomeModel("Crepe_Paper_Flower/screenshot02.jpg"));
                data.add(new HomeModel("Crepe_Paper_Flower/screenshot03.jpg"));
                data.add(new HomeModel("Crepe_Paper_Flower/screenshot04.jpg"));
                data.add(new HomeModel("Crepe_Paper_Flower/screenshot05.jpg"));
                data.add(new HomeModel("Crepe_Paper_Flower/screenshot06.jpg"));
                title = "Crepe Paper Flower";
                break;
            // 11 entries, screenshot01 through screenshot11.
            case 4:
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot01.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot02.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot03.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot04.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot05.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot06.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot07.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot08.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot09.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot10.jpg"));
                data.add(new HomeModel("Cute_Polka_Flowers/screenshot11.jpg"));
                title = "Cute Polka Flowers";
                break;
            // 31 entries, screenshot01 through screenshot31.
            case 5:
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot01.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot02.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot03.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot04.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot05.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot06.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot07.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot08.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot09.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot10.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot11.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot12.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot13.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot14.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot15.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot16.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot17.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot18.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot19.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot20.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot21.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot22.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot23.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot24.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot25.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot26.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot27.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot28.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot29.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot30.jpg"));
                data.add(new HomeModel("Giant_Crepe_Paper_Roses/screenshot31.jpg"));
                title = "Giant Crepe Paper Roses";
                break;
            // 21 entries, screenshot01 through screenshot21.
            case 6:
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot01.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot02.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot03.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot04.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot05.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot06.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot07.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot08.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot09.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot10.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot11.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot12.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot13.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot14.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot15.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot16.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot17.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot18.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot19.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot20.jpg"));
                data.add(new HomeModel("Metallic_Paper_Gardenia/screenshot21.jpg"));
                title = "Metallic Paper Gardenia";
                break;
            // 6 entries, screenshot01 through screenshot06.
            case 7:
                data.add(new HomeModel("Paper_Daffodil_Wreath/screenshot01.jpg"));
                data.add(new HomeModel("Paper_Daffodil_Wreath/screenshot02.jpg"));
                data.add(new HomeModel("Paper_Daffodil_Wreath/screenshot03.jpg"));
                data.add(new HomeModel("Paper_Daffodil_Wreath/screenshot04.jpg"));
                data.add(new HomeModel("Paper_Daffodil_Wreath/screenshot05.jpg"));
                data.add(new HomeModel("Paper_Daffodil_Wreath/screenshot06.jpg"));
                title = "Paper Daffodil Wreath";
                break;
            // 7 entries, screenshot01 through screenshot07.
            case 8:
                data.add(new HomeModel("Paper_Dahlia_Wreath/screenshot01.jpg"));
                data.add(new HomeModel("Paper_Dahlia_Wreath/screenshot02.jpg"));
                data.add(new HomeModel("Paper_Dahlia_Wreath/screenshot03.jpg"));
                data.add(new HomeModel("Paper_Dahlia_Wreath/screenshot04.jpg"));
                data.add(new HomeModel("Paper_Dahlia_Wreath/screenshot05.jpg"));
                data.add(new HomeModel("Paper_Dahlia_Wreath/screenshot06.jpg"));
                data.add(new HomeModel("Paper_Dahlia_Wreath/screenshot07.jpg"));
                title = "Paper Dahlia Wreath";
                break;
            // 4 entries, screenshot01 through screenshot04. The folder name and the title keep the
            // same spelling, so the title matches the folder word for word apart from underscores.
            case 9:
                data.add(new HomeModel("Paper_Flower_Naricissus/screenshot01.jpg"));
                data.add(new HomeModel("Paper_Flower_Naricissus/screenshot02.jpg"));
                data.add(new HomeModel("Paper_Flower_Naricissus/screenshot03.jpg"));
                data.add(new HomeModel("Paper_Flower_Naricissus/screenshot04.jpg"));
                title = "Paper Flower Naricissus";
                break;
            // 13 entries, screenshot01 through screenshot13.
            case 10:
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot01.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot02.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot03.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot04.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot05.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot06.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot07.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot08.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot09.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot10.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot11.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot12.jpg"));
                data.add(new HomeModel("Paper_Orchid_Plant/screenshot13.jpg"));
                title = "Paper Orchid Plant";
                break;
            // 11 maps to 9 entries, screenshot01 through screenshot09. The index and the picture
            // count differ, so neither stands for the other.
            case 11:
                data.add(new HomeModel("Paper_Rose/screenshot01.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot02.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot03.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot04.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot05.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot06.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot07.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot08.jpg"));
                data.add(new HomeModel("Paper_Rose/screenshot09.jpg"));
                title = "Paper Rose";
                break;
            // 8 entries, screenshot01 through screenshot08.
            case 12:
                data.add(new HomeModel("Paper_Spider_Mums/screenshot01.jpg"));
                data.add(new HomeModel("Paper_Spider_Mums/screenshot02.jpg"));
                data.add(new HomeModel("Paper_Spider_Mums/screenshot03.jpg"));
                data.add(new HomeModel("Paper_Spider_Mums/screenshot04.jpg"));
                data.add(new HomeModel("Paper_Spider_Mums/screenshot05.jpg"));
                data.add(new HomeModel("Paper_Spider_Mums/screenshot06.jpg"));
                data.add(new HomeModel("Paper_Spider_Mums/screenshot07.jpg"));
                data.add(new HomeModel("Paper_Spider_Mums/screenshot08.jpg"));
                title = "Paper Spider Mums";
                break;
            // 5 entries, screenshot01 through screenshot05.
            case 13:
                data.add(new HomeModel("Persimmon_Paper_Roses/screenshot01.jpg"));
                data.add(new HomeModel("Persimmon_Paper_Roses/screenshot02.jpg"));
                data.add(new HomeModel("Persimmon_Paper_Roses/screenshot03.jpg"));
                data.add(new HomeModel("Persimmon_Paper_Roses/screenshot04.jpg"));
                data.add(new HomeModel("Persimmon_Paper_Roses/screenshot05.jpg"));
                title = "Persimmon Paper Roses";
                break;
            // 7 entries, screenshot01 through screenshot07.
            case 14:
                data.add(new HomeModel("Pretty_Paper_Flower_Centerpiece/screenshot01.jpg"));
                data.add(new HomeModel("Pretty_Paper_Flower_Centerpiece/screenshot02.jpg"));
                data.add(new HomeModel("Pretty_Paper_Flower_Centerpiece/screenshot03.jpg"));
                data.add(new HomeModel("Pretty_Paper_Flower_Centerpiece/screenshot04.jpg"));
                data.add(new HomeModel("Pretty_Paper_Flower_Centerpiece/screenshot05.jpg"));
                data.add(new HomeModel("Pretty_Paper_Flower_Centerpiece/screenshot06.jpg"));
                data.add(new HomeModel("Pretty_Paper_Flower_Centerpiece/screenshot07.jpg"));
                title = "Pretty Paper Flower Centerpiece";
                break;
            // 3 entries, screenshot01 through screenshot03, the smallest numbered set.
            case 15:
                data.add(new HomeModel("Pretty_Watercolor_Flowers/screenshot01.jpg"));
                data.add(new HomeModel("Pretty_Watercolor_Flowers/screenshot02.jpg"));
                data.add(new HomeModel("Pretty_Watercolor_Flowers/screenshot03.jpg"));
                title = "Pretty Watercolor Flowers";
                break;
            // 18 entries, screenshot01 through screenshot18.
            case 16:
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot01.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot02.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot03.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot04.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot05.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot06.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot07.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot08.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot09.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot10.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot11.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot12.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot13.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot14.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot15.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot16.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot17.jpg"));
                data.add(new HomeModel("Tissue_Paper_Flowers/screenshot18.jpg"));
                title = "Tissue Paper Flowers";
                break;
            // 15 entries, screenshot01 through screenshot15. This is the highest index with its
            // own folder, so 18 and above go to default.
            case 17:
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot01.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot02.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot03.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot04.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot05.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot06.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot07.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot08.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot09.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot10.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot11.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot12.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot13.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot14.jpg"));
                data.add(new HomeModel("Tissue_Paper_Poppies/screenshot15.jpg"));
                title = "Tissue Paper Poppies";
                break;

            // Catches 0, negative values and anything above 17. The list is then never empty: it
            // holds exactly one entry.
            default:
                // Uses the HomeModel constructor that takes a drawable resource id instead of a
                // path string. Code reading the items therefore meets both kinds of entry.
                data.add(new HomeModel(R.drawable.home));
                title = "SSSS ROLL";
                break;
        }
        // Runs once after the switch for every position, so the title always matches the branch
        // that built the list.
        textView.setText(title);
        // A new list is built on every call. setupRecyclerView passes it straight to the adapter
        // and keeps no other reference to it.
        return data;
    }

    /**
     * Created in setupRecyclerView and filled there once.
     */
    private MenuTextDetailAdapter adapter;

    /**
     * The value 1 is only a starting value. onCreate replaces it from the Intent before getData or
     * the slideshow action read it.
     */
    private int position = 1;

}
