/*
 * Plays one tutorial's asset pictures as a timed slide show in a ViewPager that ignores touch, so
 * pages change only through the countdown, the seek bar and the buttons. setupViewPager builds one
 * fragment per picture and sets totalPage, which every later step divides by or compares against.
 * A CountDownTimer steps the shared currentPage once per tick and pushes it to both the seek bar,
 * as a percentage, and the pager. A seek-bar drag maps the percentage back to a page, while the
 * skip buttons move only currentPage and the bar. The onDrag flag suspends ticking during a drag,
 * and isPlay lets onResume restart a countdown that onPause cancelled.
 */
package com.brivetec.home.company_15;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_15.adapter.SlideShowAdapter;
import com.brivetec.home.company_15.components.BaseActivity;
import com.brivetec.home.company_15.components.DepthPageTransformer;
import com.brivetec.home.company_15.components.ViewPagerScroller;
import com.brivetec.home.company_15.components.ZoomOutPageTransformer;
import com.brivetec.home.company_15.fragment.FragmentSlideShow;
import com.brivetec.home.company_15.model.HomeModel;
import com.brivetec.home.company_15.model.MenuModel;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlideShowActivity extends BaseActivity {

    ViewPager viewPager;
    CountDownTimer countDownTimer;
    ProgressBar progressBar;
    SeekBar seekBar;
    ImageButton btnPlay, btnNext, btnPrevious;
    /**
     * Serves both as the countdown's tick interval and as the time given to one page, so a full
     * run lasts totalPage times this: 40 pages take 6000 ms.
     */
    private int intervalPerImage = 150; /// in milis
    private boolean autoRepeat = false;
    private boolean isPlay = false;
    private int counter = 1;
    /**
     * Tutorial id from the "index" extra, default 1; getData picks the menu entries whose id
     * equals it.
     */
    private int position = 1;
    private long resumeFromMillis = 0;
    private int totalPage = 0;
    int index = 0;
    private int animationSlideStyle = 1; // 1. slide, 2. zoom out, 3. depth
    private int jumpValue = 1;
    /**
     * True only between the start and the end of a seek-bar touch; while it is set, the bar drives
     * the pager and timer ticks do nothing.
     */
    private Boolean onDrag = false;
    /**
     * Runs from 0 to totalPage inclusive; reaching totalPage marks the end of the deck for onTick.
     */
    int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);
        final ImageView closeBtn = findViewById(R.id.closeBtn);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);
        position = getIntent().getIntExtra("index", 1);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay){
                    // Pausing leaves currentPage where it is, so the next start continues from
                    // that page.
                    if (countDownTimer != null){  /// pause
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this,R.drawable.play_button));
                        isPlay = false;
                        countDownTimer.cancel();
                    }
                }else{
                    // At the end of the deck the last tick has already reset currentPage to 0
                    // while the bar stayed at 100, so only the bar needs rewinding here.
                    if (seekBar.getProgress() == 100){
                        seekBar.setProgress(0);
                    }
                    btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this,R.drawable.pause_button));
                    // With resumeFromMillis below 1 the countdown covers the whole deck, e.g. 40
                    // pages × 150 ms = 6000 ms.
                    if (resumeFromMillis < 1){
                        setupTimer((totalPage * intervalPerImage));
                    }else{
                        setupTimer((resumeFromMillis -intervalPerImage));
                    }
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onDrag){
                    // Maps percent to page, truncated: 50% of 40 pages gives 20, and 100% gives
                    // 40, which equals totalPage and so reads as the deck's end on the next tick.
                    double result = ((double)progress / 100) * totalPage;
                    currentPage = (int)result;
                    onSeekBarValueChange(currentPage);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                onDrag = true;
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onDrag = false;
            }
        });


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves by 5% of the deck, truncated, e.g. 40 pages → step of 2, but at least one
                // page and no further than totalPage, where the timer's end check looks. Only
                // currentPage and the seek bar change here, because onProgressChanged acts only
                // while dragging. The pager catches up on the next timer tick.
                double jumpVal = Math.max(1, totalPage * 0.05);
                currentPage = Math.min(totalPage, (int)(currentPage + jumpVal));
                int result = (int) (((double)currentPage / totalPage) * 100);
                seekBar.setProgress(result);
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike Next, the step is not truncated before subtracting and has no one-page
                // floor: with 10 pages it is 0.5, so page 3 goes to (int) 2.5 = 2, and any page
                // below the step goes to 0.
                double jumpVal = totalPage * 0.05;
                if (currentPage < jumpVal){
                    currentPage = 0;
                }else{
                    currentPage = ((int)(currentPage - jumpVal));
                }
                int result = (int) (((double)currentPage / totalPage) * 100);
                seekBar.setProgress(result);
            }
        });

        if (getIntent().getStringExtra("title") != null){
            TextView title = findViewById(R.id.tvTitle);
            title.setText(getIntent().getStringExtra("title"));
        }

        closeBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // Fills the pager and sets totalPage, on which the play button's countdown length and
        // every percentage step depend.
        setupViewPager();
        setupBanner();
        // Keeps the display awake while this window is shown, so the screen does not dim during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Every pager move passes through here, and setCurrentItem uses the scroller installed in
     * setupViewPager.
     */
    private void onSeekBarValueChange(int value){
        Log.e("onSeekBarValueChange","Value " + value);
        viewPager.setCurrentItem(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the countdown but leaves isPlay true, so returning to the screen
        // restarts playback here.
        if (isPlay){
            setupTimer((resumeFromMillis - intervalPerImage));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks while the activity is not in front; currentPage and isPlay keep their
        // values.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }


    /// viewpager
    private void setupViewPager(){
        viewPager = findViewById(R.id.viewPager);
        // Consuming every touch stops swipes, so the pager follows only currentPage.
        viewPager.setOnTouchListener((v, event) -> { return true; });
        try {
            // Swaps ViewPager's private mScroller field for a ViewPagerScroller by reflection; if
            // the field cannot be found or set, the error is logged and the stock scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            ViewPagerScroller mViewPagerScroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, mViewPagerScroller);
        } catch (Exception e) {
            Log.e("TAG", "error of change scroller ", e);
        }

        // Style 1 sets no transformer and keeps the plain slide; the flag passed to each fragment
        // is true only for the depth style.
        if (animationSlideStyle == 2){
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        }else if (animationSlideStyle == 3){
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }

        progressBar = findViewById(R.id.progressBar);
        List<FragmentSlideShow> fragments = new ArrayList<>();
        List<HomeModel> dataSlideShow = getData();
        for (int i=0; i < dataSlideShow.size(); i++){
            fragments.add(FragmentSlideShow.newInstance(dataSlideShow.get(i),i,animationSlideStyle==3));
        }

        SlideShowAdapter adapter = new SlideShowAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // totalPage is the picture count, so a folder with no pictures gives 0 pages.
        totalPage = fragments.size();
    }
    /// viewpager

    /// countdowntimer
    private void setupTimer(long millis){
        // isPlay is set here rather than by the callers, so every start, including one from
        // onFinish, marks the show as playing.
        isPlay = true;
        // Cancelling first keeps a single countdown alive; two would each advance currentPage on
        // every tick.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millis, intervalPerImage) {
                    @Override
                    public void onTick(long l) {
                        // A drag owns currentPage, so ticks during it change nothing.
                        if (onDrag){
                            return;
                        }
                        // The end check comes before the increment, so with 3 pages the ticks set
                        // currentPage to 1, 2, 3 and then back to 0.
                        if (currentPage == totalPage){
                            currentPage = 0;
                            // With autoRepeat the countdown keeps running from page 0; without it
                            // playback stops and the button shows play again.
                            if (autoRepeat){
                                seekBar.setProgress(0);
                            }else{
                                isPlay = false;
                                btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this,R.drawable.play_button));
                                countDownTimer.cancel();
                            }
                        }else{
                            currentPage +=1;
                            // Integer percentage, truncated: page 1 of 3 gives 33.
                            int result = (int) (((double)currentPage / totalPage) * 100);
                            seekBar.setProgress(result);
                            onSeekBarValueChange(currentPage);
                        }

                    }

                    @Override
                    public void onFinish() {
                        // Each finished countdown starts a new full-length one, so play continues
                        // until it is paused or the end-of-deck branch cancels it. An empty deck
                        // gets none, as a zero-length countdown would finish at once again.
                        if (totalPage > 0){
                            setupTimer(totalPage * intervalPerImage);
                        }
                    }
                }.start();
    }
    /// countdowntimer

    /**
     * The pictures of tutorial "index": the files of its assets folder (its name with spaces as
     * underscores) in name order, the same set MenuTextDetailActivity lists.
     */
    private List<HomeModel> getData(){
        List<HomeModel> data = new ArrayList<>();
        for (MenuModel menu : new MenuModel().getMenus2()) {
            // Ad entries are skipped; every non-ad menu whose id matches adds its pictures, in
            // menu order.
            if (!menu.isAds() && menu.getId() == position) {
                String folder = menu.getMainText().replace(' ', '_');
                try {
                    String[] files = getAssets().list(folder);
                    Arrays.sort(files);
                    for (String file : files) {
                        data.add(new HomeModel(folder + "/" + file));
                    }
                } catch (IOException e) {
                    // A folder that cannot be listed is logged and adds nothing.
                    Log.e("getData", "= " + e.getMessage());
                }
            }
        }
        return data;
    }

    @Override
    public void onBackPressed() {
        // Cancelled before leaving so that no tick touches the views after the activity goes.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }
}
