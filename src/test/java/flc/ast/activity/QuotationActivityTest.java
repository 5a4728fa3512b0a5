/*
 * Loads QuotationActivity from the resource server and waits for 12 quotations. On row 1, tapping
 * the row itself must copy nothing and start nothing. The copy button must put the quote on the
 * clipboard and show a toast. The share button must start a chooser that wraps an ACTION_SEND
 * carrying the quote as text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.TestSupport;
import weizhi.mxqm.sjsap.R;

/**
 * Quotations from the resource server; copy and share act on their own row, the row itself on nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationActivityTest {

    @Test
    public void copiesAndSharesAQuotation() {
        TestSupport.startServers();
        QuotationActivity activity = Robolectric.buildActivity(QuotationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        TestSupport.waitFor("quotations", () -> list.getAdapter().getItemCount() == 12);
        // The quotation the server places at adapter position 1, the row used below.
        String quote = "千里之行，始于足下。";
        assertTrue(TestSupport.visibleTexts(list).contains(quote));

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // No clip and no started activity after the tap show the row itself has no click action.
        row.performClick();
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(shadowOf(activity).getNextStartedActivity());

        row.findViewById(R.id.tvQuotationCopy).performClick();
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is compared literally, as the app shows it.
        assertEquals("复制成功", TestSupport.lastToast());

        row.findViewById(R.id.tvQuotationsSharing).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(quote, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
