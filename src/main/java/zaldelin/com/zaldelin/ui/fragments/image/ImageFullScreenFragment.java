/*
 * Shows one image full screen in two stages: a thumbnail first, then a zoom-resolution image that
 * replaces it. onCreateView inflates the layout and copies the URLs, title and position from the
 * fragment arguments into fields. onViewCreated, which the framework calls afterwards, reads those
 * fields to start loading. The zoom load starts only from the thumbnail's completion callback, so
 * it never runs when the thumbnail URL is null or the thumbnail load fails. The progress bar
 * follows the thumbnail load only.
 */
package zaldelin.com.zaldelin.ui.fragments.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.views.pageslider.PhotoViewAttacher;
import zaldelin.com.zaldelin.utils.Logger;

public class ImageFullScreenFragment extends Fragment {
    public final static String IMG_DETAILED_KEY = "IMG_DETAILED_KEY";
    public final static String IMG_THUMB_KEY = "IMG_THUMB_KEY";
    public final static String IMG_TITLE = "IMG_TITLE";
    public final static String IMG_ZOOM_KEY = "IMG_ZOOM_KEY";
    public final static String IMG_POSITION = "IMG_POSITION";

    private String TAG = ImageFullScreenFragment.class.getSimpleName();

    private ImageView ivDetailed;
    private ImageView ivThumb;

    private String imgDetailedUrl = null;
    private String imgThumbUrl = null;
    private String imgTitle = null;
    private String imgZoomUrl = null;
    private int position = 0;
    private int imgStateLoading = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up once here and captured by the callbacks below. The thumbnail listener shows it
        // when loading starts and hides it on failure, cancellation or completion.
        final LinearLayout progressBar = getView().findViewById(R.id.progress_bar);

        // With no thumbnail URL no load starts, so the progress bar keeps the visibility the
        // layout gives it and the zoom image is never requested.
        if (imgThumbUrl != null) {
            ImageLoader.getInstance().displayImage(imgThumbUrl, ivThumb, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view,
                                            FailReason failReason) {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    // The bar is hidden first so it goes away even if attaching PhotoViewAttacher
                    // throws. That exception is only logged, and the zoom load below still runs.
                    try {
                        progressBar.setVisibility(View.GONE);
                        PhotoViewAttacher mAttacher = new PhotoViewAttacher(ivThumb);
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }

                    try {
                        // Once the thumbnail is shown, load the zoomable image over it
                        if (imgZoomUrl != null) {
                            ImageLoader.getInstance().displayImage(imgZoomUrl, ivDetailed, new SimpleImageLoadingListener() {

                                @Override
                                public void onLoadingComplete(String imageUri, View view,
                                                              Bitmap loadedImage) {
                                    // The thumbnail is swapped for the detailed view only on
                                    // success. If the zoom load fails or is cancelled, the
                                    // thumbnail stays shown with its own attacher.
                                    ivThumb.setVisibility(View.GONE);
                                    ivDetailed.setVisibility(View.VISIBLE);
                                    PhotoViewAttacher mAttacher = new PhotoViewAttacher(ivDetailed);
                                }
                            });
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressBar.setVisibility(View.GONE);
                }
            });

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LayoutInflater lInflater = inflater;
        final ViewGroup view = (ViewGroup) lInflater.inflate(R.layout.fragment_image_full_screen, container, false);

        // Everything read here sits in one try. A missing argument Bundle or a null detailed URL
        // throws, the exception is logged, and the inflated view is still returned with only the
        // fields set before the throw.
        try {
            ivThumb = (ImageView) view.findViewById(R.id.good_image_thumb);
            ivDetailed = (ImageView) view.findViewById(R.id.good_image_detailed);

            Bundle bundle = getArguments();

            imgThumbUrl = bundle.getString(IMG_THUMB_KEY);
            imgDetailedUrl = bundle.getString(IMG_DETAILED_KEY);
            imgZoomUrl = bundle.getString(IMG_ZOOM_KEY);

            imgTitle = bundle.getString(IMG_TITLE);
            position = bundle.getInt(IMG_POSITION);

            String strArray[] = imgDetailedUrl.split("/");

            // Tag the detailed view with the image file name
            ivDetailed.setTag(strArray[strArray.length - 1]);

        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return view;
    }

    /**
     * Returns the view the zoom image goes into, not the thumbnail; it is null until onCreateView
     * has run.
     */
    public ImageView getImageView() {
        return ivDetailed;
    }

}
