/*
 * Base activity whose final onCreate runs the subclass hooks in a set order: initViews first, then
 * the view returned by createContentView becomes the content view, then setupListeners. showMainAd
 * shows a full-screen navigation ad tagged MAIN_ACTIVITY.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import engine.app.adshandler.AdsHandler;

public abstract class BaseActivity2 extends AppCompatActivity {

    public abstract View createContentView();
    public abstract void initViews();
    public abstract void setupListeners();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        View root = createContentView();
        setContentView(root);

        setupListeners();

    }

    public final void showMainAd() {
        AdsHandler.getInstance().showNavigationFullAd(this, "MAIN_ACTIVITY", false);
    }



}
