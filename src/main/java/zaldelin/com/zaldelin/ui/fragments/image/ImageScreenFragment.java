/*
 * Shows an image as a thumbnail and, once that arrives, loads a detailed version into a second
 * view. onCreateView copies the URLs and position from the arguments, and onViewCreated uses them.
 * The position decides whether the progress bar starts visible, and each outcome of the thumbnail
 * load hides it. A failed or cancelled thumbnail load is retried once through retryThumb. Both
 * paths start the detailed load only after a thumbnail has been delivered.
 */
package zaldelin.com.zaldelin.ui.fragments.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.utils.Logger;

public class ImageScreenFragment extends BaseFragment {
    public final static String IMG_DETAILED_KEY = "IMG_DETAILED_KEY";
    public final static String IMG_THUMB_KEY = "IMG_THUMB_KEY";
    public final static String IMG_TITLE = "IMG_TITLE";
    public final static String IMG_ZOOM_KEY = "IMG_ZOOM_KEY";
    public final static String IMG_POSITION = "IMG_POSITION";

    private String tag = ImageScreenFragment.class.getSimpleName();

    private ImageView ivDetailed;
    private ImageView ivThumb;

    private String imgDetailedUrl = null;
    private String imgThumbUrl = null;
    private int position = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LayoutInflater lInflater = inflater;
        final ViewGroup view = (ViewGroup) lInflater.inflate(R.layout.fragment_image_screen, container, false);
        try {
            ivThumb = (ImageView) view.findViewById(R.id.good_image_thumb);
            ivDetailed = (ImageView) view.findViewById(R.id.good_image_detailed);

            Bundle bundle = getArguments();

            // Without arguments the fields keep their defaults, null URLs and position 0, so
            // onViewCreated hides the progress bar and starts no load.
            if (bundle != null) {
                imgThumbUrl = bundle.getString(IMG_THUMB_KEY);
                imgDetailedUrl = bundle.getString(IMG_DETAILED_KEY);
                position = bundle.getInt(IMG_POSITION);
            }
        } catch (Exception e) {
            Logger.e(tag, e);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only position 0 starts with the bar hidden. Any other position shows it until the
        // thumbnail load ends, or until the load is skipped for lack of a URL.
        if (position == 0) {
            hideProgressBar();
        } else {
            showProgressBar();
        }

        if (imgThumbUrl != null) {
            ImageLoader.getInstance().displayImage(imgThumbUrl, ivThumb, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    hideProgressBar();
                    // The detailed image is loaded with no listener, so nothing here reacts to its
                    // outcome. An Exception or OutOfMemoryError thrown while starting it is logged
                    // instead of escaping the callback.
                    try {
                        if (imgDetailedUrl != null) {
                            ImageLoader.getInstance().displayImage(imgDetailedUrl, ivDetailed);
                        }
                    } catch (Exception | OutOfMemoryError e) {
                        Logger.e(tag, e);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    hideProgressBar();
                    // Requests the thumbnail once more with a listener that only handles
                    // completion, so a second failure does not come back here and cannot loop.
                    retryThumb();
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    hideProgressBar();
                    retryThumb();
                }

            });
        } else {
            hideProgressBar();
        }
    }

    /**
     * Repeats the thumbnail request with a listener that overrides only completion. It does not
     * touch the progress bar, which the caller has already hidden, and on success starts the same
     * detailed load as the first attempt.
     */
    private void retryThumb() {
        ImageLoader.getInstance().displayImage(imgThumbUrl, ivThumb, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                try {
                    if (imgDetailedUrl != null) {
                        ImageLoader.getInstance().displayImage(imgDetailedUrl, ivDetailed);
                    }
                } catch (Exception | OutOfMemoryError e) {
                    Logger.e(tag, e);
                }
            }
        });
    }

    @Override
    public String fragmentTitle() {
        return "";
    }
}
