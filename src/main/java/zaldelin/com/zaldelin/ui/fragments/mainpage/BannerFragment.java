/*
 * Shows one clickable banner image. getInstance builds the fragment with absolute image and click
 * URLs, and onCreateView reads them back from the arguments. onViewCreated loads the image first
 * into an off-screen ImageView, then into the visible banner, whether that first load completes,
 * fails or is cancelled. A click opens MainActivity with the click URL as an extra.
 */
package zaldelin.com.zaldelin.ui.fragments.mainpage;

import android.content.Intent;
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
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.utils.Logger;

public class BannerFragment extends BaseFragment {

    public static final String IMG_URL = "IMG_URL";
    public static final String CLICK_URL = "CLICK_URL";

    private String mImageUrl;
    private String mClickUrl;

    private ImageView ivBanner;

    private String mLogTag = BannerFragment.class.getSimpleName();

    public static BannerFragment getInstance(String imgUrl, String clickUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(IMG_URL, "https://shop.example" + imgUrl);
        bundle.putString(CLICK_URL, "https://shop.example/" + clickUrl);

        BannerFragment BannerFragment = new BannerFragment();
        BannerFragment.setArguments(bundle);
        return BannerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_image_banner, container, false);

        try {
            ivBanner = (ImageView) view.findViewById(R.id.ivBanner);

            Bundle bundle = getArguments();
            // A missing Bundle throws here, is logged, and leaves both URLs null, so onViewCreated
            // then hides the progress bar and loads nothing.
            mImageUrl = bundle.getString(IMG_URL);
            mClickUrl = bundle.getString(CLICK_URL);
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having assigned ivBanner; the listener reads mClickUrl at click
        // time, not now.
        ivBanner.setOnClickListener(onClickListener);

        showProgressBar();

        if (mImageUrl != null) {
            // Preload into a throwaway view, then show the image in the banner whatever the outcome
            ImageLoader.getInstance().displayImage(mImageUrl, new ImageView(getActivity()), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Each of the three outcomes hides the progress bar, makes the banner visible
                    // and issues a second request for the same URL into it, so the banner view is
                    // revealed even after the first attempt fails.
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    hideProgressBar();
                    ivBanner.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(mImageUrl, ivBanner);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                    hideProgressBar();
                    ivBanner.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(mImageUrl, ivBanner);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    hideProgressBar();
                    ivBanner.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(mImageUrl, ivBanner);
                }
            });
        } else {
            hideProgressBar();
        }
    }

    @Override
    public String fragmentTitle() {
        return "";
    }

    private View.OnClickListener onClickListener = v -> {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing MainActivity in the task
        // and hands this intent to that instance through onNewIntent instead of creating a new
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("FORWARD_URL", mClickUrl);
        intent.putExtra("FORWARD_URL_INTENT", true);
        startActivity(intent);
    };
}
