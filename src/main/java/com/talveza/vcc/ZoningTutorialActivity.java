/*
 * Shows a five-page swipeable tutorial about zones, then opens the zone list for the project named
 * in the launching intent. onCreate reads the extras and wires the page listener, then loadData
 * fills the pager, so the title and description arrays are set before the listener can read them.
 * Page index 4, the last of the five images, turns Skip and Next into "start again" and "finish".
 * Leaving by Skip or Finish clears the first-time zoning flag and records the user's choice
 * through the repository on an IO thread, while the adapter's add-zone callback leaves without
 * either record.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talveza.vcc.adapter.ZoningTutorialViewPagerAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ZoningTutorialActivityBinding;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import spencerstudios.com.bungeelib.Bungee;

public class ZoningTutorialActivity extends BaseActivity implements ZoningTutorialViewPagerAdapter.OnAddZoneButtonClickListener {
    private static final String TAG = "ZoningTutorialActivity";
    private ZoningTutorialActivityBinding binding;
    private PreferenceUtil preferenceUtil;
    /**
     * Set by AndroidInjection.inject at the start of onCreate and used only by the two background
     * updates.
     */
    @Inject
    Repository repository;
    private String[] tutorialTitles;
    private String[] tutorialDetails;
    /**
     * One drawable per page; its length of five is why index 4 is treated as the last page in
     * onPageSelected, OnSkipClick and OnNextClick.
     */
    private int[] imageTutorials = {R.drawable.zoning_tutorial01, R.drawable.zoning_tutorial02, R.drawable.zoning_tutorial03, R.drawable.zoning_tutorial04, R.drawable.zoning_tutorial05};
    /**
     * Stays empty when the activity starts without extras, becomes null when extras exist without
     * a "TAG_PROJECT_ID" string, and is passed on unchanged to ZoningListActivity.
     */
    private String projectID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the order dagger.android expects for activities,
        // so repository is already set for every later step.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ZoningTutorialActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                projectID = bundle.getString("TAG_PROJECT_ID");
                // A missing "skip" extra reads as false, which leaves Skip visible; INVISIBLE
                // still keeps its space in the layout, unlike GONE.
                boolean skip = bundle.getBoolean("skip");
                if (skip == false){
                    binding.txtViewSkip.setVisibility(View.VISIBLE);
                }else {
                    binding.txtViewSkip.setVisibility(View.INVISIBLE);
                }
            }
        }
        // preferenceUtil must exist before either click handler runs, and loadData supplies the
        // arrays that onPageSelected indexes.
        initViews();
        setListener();
        loadData();
    }

    private void initViews() {
        preferenceUtil = new PreferenceUtil(this);
    }

    private void setListener() {
        binding.tutorialViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager position indexes both arrays directly, so each string array needs at least
                // as many entries as imageTutorials has pages.
                binding.txtViewTitle.setText(tutorialTitles[position]);
                binding.txtViewDesc.setText(tutorialDetails[position]);

                // On the last page Skip becomes a restart control drawn with the 14sp dimension;
                // moving back to any earlier page restores the Skip and Next labels and the 18sp
                // size.
                if (position == 4){
                    binding.txtViewSkip.setText(getResources().getString(R.string.start_again));
                    binding.txtViewNext.setText(getResources().getString(R.string.finish));
                    // getDimension already returns pixels, hence COMPLEX_UNIT_PX; passing SP would
                    // scale the value a second time.
                    binding.txtViewSkip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_14sp));
                }else {
                    binding.txtViewSkip.setText(getResources().getString(R.string.skip));
                    binding.txtViewNext.setText(getResources().getString(R.string.next));
                    binding.txtViewSkip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_18sp));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadData() {
        tutorialTitles = getResources().getStringArray(R.array.zoning_tutorial_titles);
        tutorialDetails = getResources().getStringArray(R.array.zoning_tutorial_details);
        ZoningTutorialViewPagerAdapter viewPagerAdapter = new ZoningTutorialViewPagerAdapter(this, this, imageTutorials);
        // The page listener fires only on a change, so page 0's texts are set by hand; the
        // indicator is attached after the adapter so it sees the filled pager.
        binding.txtViewTitle.setText(tutorialTitles[0]);
        binding.txtViewDesc.setText(tutorialDetails[0]);
        binding.tutorialViewPager.setAdapter(viewPagerAdapter);
        binding.viewpagerIndicator.setViewPager(binding.tutorialViewPager);
    }

    /**
     * On page 4 this sends the pager back to page 0; on pages 0 to 3 it leaves the tutorial and
     * records a skip.
     */
    public void OnSkipClick(View view) {

        if (binding.tutorialViewPager.getCurrentItem() == 4){
            binding.tutorialViewPager.setCurrentItem(0);
        }else {
            //navigate to the zoning list screen when the user skips it
            preferenceUtil.setFirstTimeInZoning(false);
            startActivity(new Intent(this, ZoningListActivity.class).putExtra("TAG_PROJECT_ID",projectID));
            Bungee.slideLeft(ZoningTutorialActivity.this);
            // finish() only schedules the end of the activity, so updateSkip still runs right
            // after it.
            finish();
            updateSkip();
        }
    }

    private void updateSkip() {
        User updUser = new User();
        // parseInt throws NumberFormatException when the stored user ID is not a decimal integer,
        // and that happens here on the calling thread, outside the Completable and its onError.
        updUser.setId(Integer.parseInt(preferenceUtil.getUserDetails().getUserID()));
        updUser.setSkip(true);
        // subscribeOn moves repository.update onto an IO thread wherever it sits in the chain, and
        // observeOn delivers the logged outcome on the main thread; the Disposable is not kept, so
        // ending the activity does not cancel the update.
        Completable.fromAction(()->{
            repository.update(updUser, UGEnum.SKIP);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError : "  + e.getMessage());
                    }
                });
    }

    public void OnNextClick(View view) {
        // Finish takes the same exit as Skip but records FINISH instead of SKIP.
        if (binding.tutorialViewPager.getCurrentItem() == 4){
            preferenceUtil.setFirstTimeInZoning(false);
            startActivity(new Intent(this, ZoningListActivity.class).putExtra("TAG_PROJECT_ID",projectID));
            Bungee.slideLeft(ZoningTutorialActivity.this);
            finish();
            updateFinish();
        }else {
            // Only pages 0 to 3 reach here, so the target is at most 4; the page change triggers
            // onPageSelected, which updates texts and labels.
            binding.tutorialViewPager.setCurrentItem(binding.tutorialViewPager.getCurrentItem()+1);
        }
    }

    /**
     * Same flow as updateSkip; the fresh User carries only the ID and the finish flag, sent with
     * UGEnum.FINISH.
     */
    private void updateFinish() {
        User updateFinish = new User();
        updateFinish.setId(Integer.parseInt(preferenceUtil.getUserDetails().getUserID()));
        updateFinish.setFinish(true);
        Completable.fromAction(()->{
            repository.update(updateFinish, UGEnum.FINISH);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError : "  + e.getMessage());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The right slide runs after the default back handling finishes the activity, the reverse
        // of the left slide used when moving forward.
        Bungee.slideRight(ZoningTutorialActivity.this);
    }

    /**
     * Called by the pager adapter; the "popup" extra tells the zone list where the user came from,
     * and neither the first-time flag nor the repository is touched.
     */
    @Override
    public void onAddZoneClick() {
        startActivity(new Intent(this, ZoningListActivity.class).putExtra("TAG_PROJECT_ID",projectID).putExtra("fromWhere", "popup"));
        Bungee.slideLeft(ZoningTutorialActivity.this);
        finish();
    }
}
