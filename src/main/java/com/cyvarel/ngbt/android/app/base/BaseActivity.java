package com.cyvarel.ngbt.android.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvarel.ngbt.android.app.R;
import com.cyvarel.ngbt.android.app.constants.ApplicationConstants;
import com.cyvarel.ngbt.android.app.extensions.ActivityKtKt;
import com.cyvarel.ngbt.android.app.overview.OverviewActivity;

/**
 * Base of every screen: it inflates {@link #getLayoutRes()}, sets up the toolbar with
 * {@link #getToolbarTitleRes()} and the options menu {@link #getOptionsMenuRes()}, and hosts the
 * main fragment that the starting intent names (see
 * {@link com.cyvarel.ngbt.android.app.utils.IntentUtil#getIntent}) in the container with the id
 * container.
 * <p>
 * It is not abstract: it also hosts, as it is, the screens that need nothing but their fragment.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Tag of the fragment the intent names; getMainFragment finds that fragment by this tag.
     */
    private static final String MAIN_FRAGMENT_TAG = "MAIN_FRAGMENT_TAG";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so restored fragments find them set.
        injectDependencies();
        super.onCreate(savedInstanceState);
        // Set before the content, so no frame of the window is ever captured.
        if (isWindowSecureEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The layout must hold the container before addMainFragment runs.
        setContentView(getLayoutRes());
        // Runs before the main fragment is added, so the toolbar is already in place when that
        // fragment starts.
        initToolbar();
        // After a recreation the fragment manager restores the main fragment itself.
        if (savedInstanceState == null) {
            addMainFragment();
        }
    }

    /**
     * Layout of the screen; it must hold a view with the id container for the main fragment.
     */
    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.activity_with_toolbar;
    }

    /**
     * Title shown in the toolbar; 0 leaves the title empty.
     */
    @StringRes
    protected int getToolbarTitleRes() {
        return 0;
    }

    /**
     * The toolbar title's text; empty when the screen has no title.
     */
    protected String getToolbarTitle() {
        int toolbarTitleRes = getToolbarTitleRes();
        // 0 stands for no title resource; getString(0) would throw instead.
        return toolbarTitleRes != 0 ? getString(toolbarTitleRes) : "";
    }

    /**
     * Options menu of the screen; 0 means the screen shows no options menu.
     */
    @MenuRes
    protected int getOptionsMenuRes() {
        return 0;
    }

    /**
     * Whether results of activities started by this activity are passed on to its fragments too.
     */
    protected boolean shouldCallOnActivityResultInChildFragments() {
        // When true, every top-level fragment gets every result; see onActivityResult.
        return false;
    }

    /**
     * Whether the window is secure: its content is kept out of screenshots and the recent apps.
     */
    protected boolean isWindowSecureEnabled() {
        // FLAG_SECURE is only added in onCreate, so a later change of this answer has no effect.
        return false;
    }

    /**
     * Screens that inject fields do it here; it runs before anything else in onCreate.
     */
    protected void injectDependencies() {
    }

    /**
     * The fragment the starting intent named, also while another fragment replaced it on the back
     * stack; null when the intent named none.
     */
    @Nullable
    public Fragment getMainFragment() {
        return getSupportFragmentManager().findFragmentByTag(MAIN_FRAGMENT_TAG);
    }

    /**
     * Shows {@code fragment} in place of the current one; with {@code addToBackStack} back returns
     * to the current one.
     */
    public void replaceFragment(@NonNull Fragment fragment, boolean addToBackStack) {
        // replace removes whatever is in the container. Without the back stack that fragment is
        // gone, and if it was the main one, getMainFragment returns null.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit runs later, not at once, and it throws once the activity's state has been saved.
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int optionsMenuRes = getOptionsMenuRes();
        if (optionsMenuRes != 0) {
            getMenuInflater().inflate(optionsMenuRes, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the toolbar's back arrow.
        if (itemId == android.R.id.home) {
            onBackOptionItemSelected();
            return true;
        } else if (itemId == R.id.returnToHome) {
            onReturnToHomeOptionItemSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The toolbar's back arrow behaves like the back button.
     */
    protected void onBackOptionItemSelected() {
        onBackPressed();
    }

    protected void onReturnToHomeOptionItemSelected() {
        returnToHome();
    }

    /**
     * Goes back to the overview, closing the screens opened above it.
     */
    protected void returnToHome() {
        startActivity(OverviewActivity.getIntent(this));
        // This screen is finished, so back from the overview does not lead to it.
        finish();
    }

    /**
     * The fragment on screen may consume the back press first (see {@link BackPressedInterceptor}).
     */
    @Override
    public void onBackPressed() {
        // Only the fragment in the container is asked; neither its children nor other fragments
        // are.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (currentFragment instanceof BackPressedInterceptor
                && ((BackPressedInterceptor) currentFragment).isBackPressedIntercepted()) {
            // Consumed: the activity neither pops the back stack nor finishes.
            return;
        }
        // Otherwise the default: the fragment back stack is popped, or the activity finishes when
        // the stack is empty.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shouldCallOnActivityResultInChildFragments()) {
            // Every top-level fragment receives every result, whatever the request that started
            // it; nested fragments are not reached.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void initToolbar() {
        // Installs the toolbar of the layout as the action bar, when the layout has one.
        ActivityKtKt.setToolbarTitle(this, getToolbarTitle());
        // Every screen shows the back arrow, and it acts like the back button.
        ActivityKtKt.setToolbarBackButtonEnabled(this, true);
    }

    private void addMainFragment() {
        Intent intent = getIntent();
        // With no intent or no fragment name, the container stays empty.
        String fragmentName = intent != null ? intent.getStringExtra(ApplicationConstants.EXTRA_FRAGMENT_NAME) : null;
        if (fragmentName == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The default factory needs this class name to have a public no-argument constructor.
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        Bundle args = intent.getBundleExtra(ApplicationConstants.EXTRA_FRAGMENT_ARGS);
        // A copy, so the fragment never writes into a bundle shared with the intent.
        fragment.setArguments(args != null ? new Bundle(args) : null);
        // Added at once, so the onCreate of subclasses finds it as the main fragment.
        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, MAIN_FRAGMENT_TAG)
                .commitNow();
    }
}
