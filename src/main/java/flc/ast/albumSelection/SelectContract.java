/*
 * Adapts the media picker screen to the Activity Result API. A SelectConfig goes out as an extra
 * on an Intent for SelectActivity, and a list of SelectMediaEntity is read back from the result
 * Intent.
 */
package flc.ast.albumSelection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

public class SelectContract extends ActivityResultContract<SelectConfig, ArrayList<SelectMediaEntity>> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, SelectConfig selectConfig) {
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra(SelectActivity.CONFIG, selectConfig);
        return intent;
    }

    /**
     * Never returns null: a result code other than RESULT_OK, a null Intent or a missing RESULTS
     * extra each yield an empty list.
     */
    @Override
    public ArrayList<SelectMediaEntity> parseResult(int resultCode, @Nullable Intent intent) {
        ArrayList<SelectMediaEntity> result = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            result = (ArrayList<SelectMediaEntity>) intent.getSerializableExtra(SelectActivity.RESULTS);
            if (result == null) {
                result = new ArrayList<>();
            }
        }
        return result;
    }
}
