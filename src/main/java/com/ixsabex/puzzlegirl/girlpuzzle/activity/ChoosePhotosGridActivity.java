/*
 * Shows a grid of photo ids for the user to pick from. onCreate reads the "isListLimited" flag
 * from the "Constant" preferences to choose the list. When the flag is set, it uses the static
 * unlocked-favorites list, refilled with every catalog id when that list is empty. Otherwise it
 * uses the catalog's favorite photos. The chosen list goes to a lazily created grid adapter.
 * Leaving, by the back key or the back button, waits for an interstitial ad's callback. Resuming
 * while offline opens a message dialog whose dismissal this class receives and ignores.
 */
package com.ixsabex.puzzlegirl.girlpuzzle.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixsabex.puzzlegirl.girlpuzzle.AdsManager;
import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;
import com.ixsabex.puzzlegirl.girlpuzzle.R;

import app.ads.TrackedActivity;
import app.ui.PhotoGridItemClickListener;

import java.util.ArrayList;

import adapter.PhotoGridAdapter;

import dialogs.MessageDialog;

import catalog.PhotoCatalog;

import prefs.PrefsHelper;

public class ChoosePhotosGridActivity extends TrackedActivity implements MessageDialog.Callback {

    public ChoosePhotosGridActivity hostActivity;
    public PhotoGridAdapter gridAdapter;
    public GridView gridView;
    public View bottomContainerView;
    public TextView errorTextView;
    public boolean resumed;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_favorite_photos_layout);
        // Starts with a canceled result, so a caller sees cancellation unless a later setResult
        // replaces it.
        setResult(Activity.RESULT_CANCELED);

        this.hostActivity = this;
        bottomContainerView = findViewById(R.id.bottom_container_view);
        errorTextView = (TextView) findViewById(R.id.error_textview);

        gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setOnItemClickListener(new PhotoGridItemClickListener(this));

        PhotoCatalog.getInstance().getFavoritePhotos();
        ArrayList<Integer> list;
        // The assignment also stores these preferences in the shared PrefsHelper.preferences
        // field. A missing key reads as false and takes the else branch.
        if((PrefsHelper.preferences = getSharedPreferences("Constant", Context.MODE_PRIVATE)).getBoolean("isListLimited", false)){
            PhotoCatalog catalog = PhotoCatalog.getInstance();
            ArrayList<Integer> favoritePhotos = PhotoCatalog.unlockedFavorites;
            // Null and empty are treated alike: both are rebuilt from allImageIds in order. For
            // example, ids {a, b, c} give [a, b, c]. The list is static, so the fill persists for
            // later instances.
            if(favoritePhotos == null || favoritePhotos.size() == 0){
                // fill the list with every image id of the catalog
                PhotoCatalog.unlockedFavorites = new ArrayList<>();
                for (int index = 0; index < catalog.allImageIds.length; index++) {
                    PhotoCatalog.unlockedFavorites.add(catalog.allImageIds[index]);
                }
            }
            list = PhotoCatalog.unlockedFavorites;
        } else {
            list = PhotoCatalog.getInstance().getFavoritePhotos();
        }

        // For a null or empty list nothing is bound, and the bottom container and error text keep
        // whatever visibility the layout gives them.
        if(list != null && list.size() > 0) {
            if (gridAdapter == null) {
                gridAdapter = new PhotoGridAdapter(hostActivity);
                gridView.setAdapter(gridAdapter);
            }

            // The adapter gets this same list object, not a copy. notifyDataSetChanged makes the
            // grid redraw from it.
            gridAdapter.items = list;
            gridAdapter.notifyDataSetChanged();

            bottomContainerView.setVisibility(View.VISIBLE);
            errorTextView.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onBackPressed() {
        // The real back navigation runs only inside onFinished, so the activity stays open until
        // the ad callback fires.
        AdsManager.getInstance().showInterstitial(this, new AdsManager.InterstitialCallback() {
            @Override
            public void onFinished() {
                ChoosePhotosGridActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public final void onDestroy() {
        if(hostActivity != null) {
            // Drops the self-reference kept in hostActivity.
            this.hostActivity = null;
            super.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(!SplashActivity.isNetworkAvailable(this)){
            String message = getString(R.string.message_no_internet);
            new MessageDialog(this, message);
        }
        resumed = false;
    }

    /**
     * Routes clicks by view id. Ids not listed below only produce the log line.
     */
    public void viewClickHandler(View target) {

        System.out.println("CLICKED => " + target.getId());

        switch (target.getId()) {

            case R.id.butt_rate:
                PhotoPuzzleApplication.showRateDialog(this);
                break;

            case R.id.butt_back_scene_levels:
                // Finishing waits for the interstitial callback, the same as the back key.
                AdsManager.getInstance().showInterstitial(this, new AdsManager.InterstitialCallback() {
                    @Override
                    public void onFinished() {
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Nothing runs after the offline dialog closes on this screen.
     */
    @Override
    public final void onDialogDismissed() {

    }
}
