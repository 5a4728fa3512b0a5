package flc.ast;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the screen's title and the way back are shown in the action bar.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {

    public final Title mTitle = new Title();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The title of this screen.
     */
    public class Title {
        public void setTitleText(int resId) {
            setTitle(resId);
        }

        public void setTitleText(String text) {
            setTitle(text);
        }
    }
}
