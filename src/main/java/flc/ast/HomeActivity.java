/*
 * Hosts the home screen's four pages in the flHome container and switches between them with a tab
 * bar. All four fragments are added at creation, and choosing a tab shows the fragment at that
 * tab's position and hides the rest.
 */
package flc.ast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.fragment.NameAvatarFragment;
import flc.ast.fragment.SignatureDrawingBoardFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WordArtFragment;

import weizhi.mxqm.sjsap.R;

/**
 * The main screen: the app's four pages, one per tab.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Page order here must match the title order in onCreate, because a tab's position is used
     * directly as an index into this array.
     */
    private final Fragment[] mFragments = {new WordArtFragment(), new SignatureDrawingBoardFragment(),
            new NameAvatarFragment(), new WallpaperFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        TabLayout tabLayout = findViewById(R.id.tabHome);
        // Titles are added in the same order as mFragments: wordart, drawing board, name avatar,
        // wallpaper.
        for (int title : new int[]{R.string.tab_wordart, R.string.tab_drawing_board, R.string.tab_name_avatar, R.string.tab_wallpaper}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The first page shows, the others wait hidden until their tab is chosen.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.flHome, 0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentUtils.showHide(tab.getPosition(), mFragments);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Choosing the tab that is already shown does nothing, since its page is already
            // visible.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
