/*
 * Runs one of two callbacks, chosen by the action byte, each using a target object and two stored
 * indices. Action 0 treats the argument as paragraph info and the target as a path. It converts
 * the global character range into paragraph-local offsets, builds the selection outline from the
 * paragraph's text layout, and shifts it down by the layout's top padding and the paragraph's top.
 * It then appends the result to the target. Any other action treats the target as a video list
 * fragment and refreshes one product row for the cart while the view is attached.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.internal.InlineClassHelperKt;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.VideoInListPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.VideoInListFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PathOrCartUpdater implements Function1<Object, Unit> {
	public final byte action;
	public final Object target;
	public final int firstIndex;
	public final int secondIndex;

	public PathOrCartUpdater(Object target, int firstIndex, int secondIndex, byte b) {
		this.action = b;
		this.target = target;
		this.firstIndex = firstIndex;
		this.secondIndex = secondIndex;
	}

	@Override
	public final Unit invoke(Object obj) {
		byte b = this.action;
		Unit unit = Unit.INSTANCE;
		int secondIndex = this.secondIndex;
		int firstIndex = this.firstIndex;
		Object target = this.target;
		switch (b) {
			case 0:
				AndroidPath targetPath = (AndroidPath) target;
				ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
				AndroidParagraph paragraph = (AndroidParagraph) paragraphInfo.getParagraph();
				// Converts global offsets to offsets within this paragraph. For example, with the
				// paragraph starting at global index 10, a firstIndex of 12 becomes 2.
				int selectionStart = paragraphInfo.toLocalIndex(firstIndex);
				int selectionEnd = paragraphInfo.toLocalIndex(secondIndex);
				CharSequence text = paragraph.getCharSequence$ui_text();
				// The range must satisfy 0 <= start <= end <= text length. For example, start 3
				// with end 2 is rejected with an IllegalArgumentException.
				if (selectionStart < 0 || selectionStart > selectionEnd || selectionEnd > text.length()) {
					int length = text.length();
					InlineClassHelperKt.throwIllegalArgumentException(new StringBuilder("start(").append(selectionStart).append(") or end(").append(selectionEnd).append(") is out of range [0..")
							.append(length).append("], or start > end!").toString());
				}
				Path selectionPath = new Path();
				// The paragraph's text layout is read from its hidden field named layout.
				TextLayout textLayout = (TextLayout) ComposeCalls.readHidden(paragraph, "layout");
				textLayout.getLayout().getSelectionPath(selectionStart, selectionEnd, selectionPath);
				int layoutOffset = textLayout.getTopPadding$ui_text();
				// The padding shift is skipped when the padding is zero or nothing was selected.
				if (layoutOffset != 0 && !selectionPath.isEmpty()) {
					selectionPath.offset(0.0F, layoutOffset);
				}
				AndroidPath paragraphPath = new AndroidPath(selectionPath);
				// The paragraph's top within the combined layout, so its outline lands at the
				// right height in the target path.
				float offsetY = paragraphInfo.getTop();
				// Shift by (0, offsetY), packed as two floats in one long
				paragraphPath.getInternalPath().offset(0.0F, offsetY);
				// Appends rather than replaces, so calls over several paragraphs build up one
				// path.
				targetPath.getInternalPath().addPath(paragraphPath.getInternalPath());
				break;
			default:
				VideoInListFragment videoInListFragment = (VideoInListFragment) target;
				((Cart) obj).getClass();
				boolean isViewAttached = videoInListFragment.isViewAttached();
				ArrayList productsAdapters = videoInListFragment.getProductsAdapters();
				// The Cart argument itself is not read. The adapter at firstIndex is given the
				// presenter's local cart, and row secondIndex is redrawn with the cart-animation
				// payload.
				if (isViewAttached) {
					((ProductsAdapter) productsAdapters.get(firstIndex)).setCart(((ProductPresenterImpl) videoInListFragment.requirePresenter()).getLocalCart());
					((ProductsAdapter) productsAdapters.get(firstIndex)).notifyItemChanged(secondIndex, ProductUpdateType.CART_ANIMATION);
				}
				break;
		}
		return unit;
	}
}
