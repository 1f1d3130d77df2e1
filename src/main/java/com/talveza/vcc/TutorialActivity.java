/*
 * Runs a four-page image tutorial with a title and detail text for each page, then sends the user
 * to sign-up or log-in. onCreate sets up the window and binding, stores the device language, and
 * fills the text arrays and the pager adapter. It then wires the page listener, which keeps the
 * buttons and text in step with the selected page. Swipes on the text area and the Next button
 * move the pager. On the last page (index 3), Next and Log in both clear the first-time flag and
 * close this screen.
 */
package com.talveza.vcc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import com.talveza.vcc.adapter.TutorialViewPagerAdapter;
import com.talveza.vcc.customview.OnSwipeTouchListener;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.TutorialActivityBinding;
import com.talveza.vcc.util.Utils;

import spencerstudios.com.bungeelib.Bungee;

public class TutorialActivity extends AppCompatActivity implements View.OnClickListener {

	private TutorialActivityBinding binding;
	/**
	 * The two-element arrays are replaced in loadData by the resource arrays.
	 * loadTitleAndDetailText indexes them by page position, so each array needs an entry for every
	 * image.
	 */
	String[] containerTypeInfoTitles = new String[2];
	String[] containerTypeInfoDetails = new String[2];
	private PreferenceUtil preferenceUtil;

	/**
	 * There are four pages, so index 3 is the last one; the hard-coded 3 checks below depend on
	 * this count.
	 */
	private int[] imageTutorials = {
			R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3, R.drawable.tutorial_4
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		binding = TutorialActivityBinding.inflate(getLayoutInflater());
		setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
		setContentView(binding.getRoot());

		initViews();
		setListener();

		loadData();
		// The page listener is added only after this call, so page 0's text is set by hand here.
		// This call must follow loadData, which fills the arrays.
		loadTitleAndDetailText(0);

		binding.tutorialViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
			}
			@Override
			public void onPageSelected(int position)
			{
				// Only on the last page does Next show the sign-up text and Log in appear.
				// INVISIBLE rather than GONE keeps the button's space, so the layout does not
				// shift between pages.
				if(position == 3) {
					binding.btnNext.setText(getResources().getString(R.string.become_a_vcc_user_today));

					binding.btnLogin.setVisibility(View.VISIBLE);
				} else {
					binding.btnNext.setText(getResources().getString(R.string.next));
					binding.btnLogin.setVisibility(View.INVISIBLE);
				}
				loadTitleAndDetailText(position);
			}
			@Override
			public void onPageScrollStateChanged(int i) { }
		});

		binding.btnNext.setOnClickListener(view -> {
			if(binding.tutorialViewPager.getCurrentItem() == 3) {
				// The first-time flag is cleared before starting sign-up. finish() then removes
				// the tutorial from the back stack, so back does not return to it.
				preferenceUtil.setFirstTimeInApp(false);
				startActivity(new Intent(TutorialActivity.this, NewUserSignUpActivity.class).putExtra("TAG_FROM_WHERE_TUTORIAL",true));
				Bungee.slideLeft(TutorialActivity.this);
				finish();
			} else {
				// Before the last page, Next just moves forward one page.
				binding.tutorialViewPager.setCurrentItem((binding.tutorialViewPager.getCurrentItem() + 1));
			}
		});

		binding.btnLogin.setOnClickListener(view -> {
			preferenceUtil.setFirstTimeInApp(false);
			startActivity(new Intent(TutorialActivity.this, LogInActivity.class));
			Bungee.slideLeft(TutorialActivity.this);
			finish();
		});

	}

	private void initViews() {
		preferenceUtil = new PreferenceUtil(this);
		preferenceUtil.setSelectedLanguage(Utils.getNativeLangCode());
	}

	public void next(View view) {
	}

	private void setListener() {

		// Swipes on the title/detail block move the pager too. ViewPager clamps the index, so
		// swiping right on page 0 or left on page 3 leaves the page unchanged.
		binding.linearLayoutTitleDetails.setOnTouchListener(new OnSwipeTouchListener(TutorialActivity.this) {
			public void onSwipeRight() {
				if (binding.tutorialViewPager != null) {
					binding.tutorialViewPager.setCurrentItem((binding.tutorialViewPager.getCurrentItem() - 1));
				}
			}
			public void onSwipeLeft() {
				if (binding.tutorialViewPager != null) {
					binding.tutorialViewPager.setCurrentItem((binding.tutorialViewPager.getCurrentItem() + 1));
				}
			}

			public void onSwipeTop() { }
			public void onSwipeBottom() { }
		});
	}

	private void loadData() {
		containerTypeInfoTitles = getResources().getStringArray(R.array.tutorial_titles);
		containerTypeInfoDetails = getResources().getStringArray(R.array.tutorial_details);

		TutorialViewPagerAdapter tutorialViewPagerAdapter = new TutorialViewPagerAdapter(this, imageTutorials);
		// The indicator is bound after the adapter is set, so it can read the page count.
		binding.tutorialViewPager.setAdapter(tutorialViewPagerAdapter);

		// setup view page indicator
		binding.viewpagerIndicator.setViewPager(binding.tutorialViewPager);
	}

	private void loadTitleAndDetailText(int position) {
		binding.txtTitle.setText(containerTypeInfoTitles[position]);
		binding.txtDetails.setText(containerTypeInfoDetails[position]);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Bungee.slideRight(this);
	}

	/**
	 * Enables edge-to-edge drawing with dark status-bar icons. Only the bottom system-bar inset is
	 * added as padding; the view keeps its existing left, top and right padding. The insets are
	 * returned unconsumed, so child views still receive them.
	 */
	public void setEdgeToEdgeScreenWithTransparentBackground(View rootView) {
		EdgeToEdge.enable(this);
		WindowInsetsControllerCompat windowInsetsController =
				WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
		// Use dark status bar icons on a light background.
		windowInsetsController.setAppearanceLightStatusBars(true);
		// Add padding here
		ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
			Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
			// Apply the bottom system bar inset as padding to the view.
			v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom);
			return windowInsets;
		});
	}
}
