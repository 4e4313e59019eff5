/*
 * Product callback for VideoInListFragment, where each video owns its own ProductsAdapter in
 * getProductsAdapters(). The constructor picks the mode. Video data first gives mode 0, which buys
 * a product shown under a video. The list first gives mode 1, which applies a product change at an
 * adapter position. Both modes find the video's adapter by the index of videoData in videos.
 * videoData must therefore be in that list, since indexOf otherwise returns -1 and that index is
 * passed to get.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.VideoData;
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.adapters.ProductsAdapter;
import com.alvatra.views.impl.fragments.VideoInListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoProductHandler implements Function2<Object, Object, Unit> {
    public final byte switching_field;
    public final VideoData videoData;
    public final List videos;
    public final VideoInListFragment fragment;

    public VideoProductHandler(VideoData videoData, List videos, VideoInListFragment fragment) {
        this.switching_field = 0;
        this.videoData = videoData;
        this.videos = videos;
        this.fragment = fragment;
    }

    public VideoProductHandler(List videos, VideoData videoData, VideoInListFragment fragment) {
        this.switching_field = 1;
        this.videos = videos;
        this.videoData = videoData;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                GAEvents.Source source = (GAEvents.Source) obj;
                Product product = (Product) obj2;
                source.getClass();
                product.getClass();
                VideoInListFragment videoInListFragment = this.fragment;
                VideoData videoData = this.videoData;
                // productIndex is the product's position in the video's cached products, found by
                // equals. For the third video and its second product, videoIndex is 2 and
                // productIndex is 1.
                int productIndex = videoData.getCashedProducts().indexOf(product);
                int videoIndex = this.videos.indexOf(videoData);
                ProductPresenter productPresenter = (ProductPresenter) videoInListFragment.getPresenter();
                // Both callbacks for buyProduct are built with the same two indices. After
                // buyProduct returns, the item is refreshed at once with CART_NO_ANIMATION as
                // payload, without waiting for either callback.
                PathOrCartUpdater pathOrCartUpdater = new PathOrCartUpdater(videoInListFragment, videoIndex, productIndex, (byte) 1);
                ListUpdateTask listUpdateTask = new ListUpdateTask(videoInListFragment, videoIndex, productIndex, (byte) 1);
                ((ProductPresenterImpl) productPresenter).buyProduct(source, product, null, false, pathOrCartUpdater, listUpdateTask);
                ((ProductsAdapter) videoInListFragment.getProductsAdapters().get(videoIndex)).notifyItemChanged(productIndex, ProductUpdateType.CART_NO_ANIMATION);
                return Unit.INSTANCE;
            default:
                Product changedProduct = (Product) obj;
                int position = ((Integer) obj2).intValue();
                changedProduct.getClass();
                int adapterIndex = this.videos.indexOf(this.videoData);
                ProductsAdapter productsAdapter = (ProductsAdapter) this.fragment.getProductsAdapters().get(adapterIndex);
                ProductPresenter.Companion.updateProduct((ProductPresenter) this.fragment.getPresenter(), changedProduct, true,
                        new CartFavoriteUpdater(this.fragment, productsAdapter, position, (byte) 0),
                        new DeferredAction((byte) 4, position, this.fragment, productsAdapter));
                // A position of -1 skips the refresh, but updateProduct has already been called
                // with both callbacks holding that position.
                if (position != -1) {
                    productsAdapter.notifyItemChanged(position, ProductUpdateType.CART_NO_ANIMATION);
                }
                return Unit.INSTANCE;
        }
    }
}
