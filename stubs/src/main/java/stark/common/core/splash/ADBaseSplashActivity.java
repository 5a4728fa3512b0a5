// Stand-in for the maker's splash screen base (stark.common.core.splash.ADBaseSplashActivity): shows a FrameLayout
// as the ad container, loads the splash ad through the subclass's adapter, then opens the main activity.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import splashad.BaseSplashAdapter;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
    private boolean mGone;

    protected abstract BaseSplashAdapter createAdapter();

    protected abstract String getAdPosId();

    protected abstract Class<? extends Activity> getMainActivityClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        SplashAdLoader.load(this, container, createAdapter(), getAdPosId(), new SplashCallback(this));
    }

    /** Opens the main activity and closes the splash; later calls do nothing. */
    public void goToMainActivity() {
        if (mGone) return;
        mGone = true;
        startActivity(new Intent(this, getMainActivityClass()));
        finish();
    }

    public static class SplashCallback implements SplashAdLoader.Callback {
        public final ADBaseSplashActivity activity;

        public SplashCallback(ADBaseSplashActivity activity) {
            this.activity = activity;
        }
    }
}
