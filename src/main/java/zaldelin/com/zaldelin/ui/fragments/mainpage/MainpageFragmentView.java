/*
 * Shows the home screen: a banner carousel with a dot indicator, above a tab strip whose pager
 * holds one product list each for the new, promo and hit goods. On the first view creation it
 * shows the progress bar and asks the presenter for goods and banners. Results come back through
 * updateUIbyDaoGood, which builds the tabs; through setNew, setPromo and setHit, which keep each
 * tab's list and append to it; and through setBanners. Lists, types and banners stay in fields, so
 * when the view is rebuilt onCreateView replays them into the new widgets instead of loading
 * again. Each tab list calls onLoad to fetch more goods.
 */
package zaldelin.com.zaldelin.ui.fragments.mainpage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoBanner;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.presenters.MainpagePresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.BannersPagerAdapter;
import zaldelin.com.zaldelin.ui.fragments.product.GoodsViewOps;
import zaldelin.com.zaldelin.ui.views.CircleIndicator;
import zaldelin.com.zaldelin.ui.views.NonSwipeableViewPager;
import zaldelin.com.zaldelin.ui.views.pageslider.animations.ZoomOutPageTransformer;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MemoryState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.gk.commoncomponents.other.Typefaces;

public class MainpageFragmentView extends BaseFragment<MainpageFragmentView, MainpagePresenterImpl> 
	implements 
	GoodsViewOps, 
	MainpageListFragmentView.OnLoadNextPage {

	private final static String SCREEN_MAINPAGE_TAB_NEW = "SCREEN_MAINPAGE_TAB_NEW";
	private final static String SCREEN_MAINPAGE_TAB_PROMO = "SCREEN_MAINPAGE_TAB_PROMO";
	private final static String SCREEN_MAINPAGE_TAB_HIT = "SCREEN_MAINPAGE_TAB_HIT";
	
	public  final static String SCREEN_PRODUCT_BALL = "SCREEN_PRODUCT_BALL"; 
	private final static String KEY_TITLE = "TITLE_APPLICATION";

	public static final int TAB_NEW = 0;
	public static final int TAB_PROMO = 1;
	public static final int TAB_HIT = 2;
	
	private PagerSlidingTabStrip tabIndicator;
	private NonSwipeableViewPager mViewPager;
	private GoodAdapter mAdapter;
	/**
	 * Tab ids in pager order, so pager position i shows tabs.get(i). It is replaced with a fresh
	 * list each time the tab adapter is built.
	 */
	private List<Integer> tabs = new ArrayList<>();
	private View contentFrame;
	
	/**
	 * Products per tab. Each is null until its first list arrives; later lists are appended to
	 * that same list.
	 */
	private List<DaoGoodImpl> mNew = null, mPromo = null, mHit = null;
	/**
	 * Goods types the tabs were built from. While this is non-null, updateUIbyDaoGood does
	 * nothing.
	 */
	private List<DaoGoodType> mTypes = null;
	
	private ViewPager mBannersViewPager;
	private CircleIndicator mIndicator;
	private View mViewPagerHolderLayout;
	private List<DaoBanner> mBanners = null;
	private BannersPagerAdapter mPagerAdapter = null;
	
	/**
	 * Stays -1 until onCreateView starts the first load. Any other value tells a re-created view
	 * to replay stored data instead of requesting it again. onLoad overwrites it with the item
	 * count a tab asked for.
	 */
	private int mCurrentPage = -1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.initPresenter(new GenericClass<>(MainpagePresenterImpl.class), this);
	}

	@Override
	public String fragmentTitle() {
		return Localization.string(KEY_TITLE);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		GAEventsLogger.setSource(GAEventsLogger.Source.HomePage);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_mainpage, container, false);
		
		progressBar = (ViewGroup) root.findViewById(R.id.progress_bar);
		contentFrame = root.findViewById(R.id.content_frame);
		
		// Initialize the ViewPager
		mViewPager = root.findViewById(R.id.pager);

		// Style the tab strip
		tabIndicator = root.findViewById(R.id.tabs);
		tabIndicator.setTextColor(ContextCompat.getColor(requireContext(), R.color.redesign_base_colour));
		tabIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_color));
		tabIndicator.setShouldExpand(true);
		tabIndicator.setUnderlineHeight(0);
		tabIndicator.setIndicatorHeight(8);
		tabIndicator.setIndicatorColorResource(R.color.redesign_base_colour);
		tabIndicator.setDividerColorResource(R.color.white_color);
		tabIndicator.setDividerPadding(0);
		tabIndicator.setTypeface(Typefaces.get(getActivity(), "Roboto-Regular"), Typeface.NORMAL);
		
		tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int i) {
			}

			@Override
			public void onPageScrolled(int i, float v, int i2) {
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});

		// Each lookup is guarded separately, so a failure in the banner area still leaves the tabs
		// set up.
		try {
			mBannersViewPager = root.findViewById(R.id.images_pager);

			// The zoom transformer is skipped when memory is low.
			if (!MemoryState.getInstance().isLowMemory()) {
				mBannersViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
			}
			
			mViewPagerHolderLayout = root.findViewById(R.id.images_pager_holder);
		} catch (Exception ignore) {
			Logger.e("GenericFragmentTag", ignore);
		}
		
		try {
			mIndicator = root.findViewById(R.id.circle_indicator);
			// Binds the indicator before any banner adapter exists; updateBanners binds it again
			// once one is set.
			mIndicator.setViewPager(mBannersViewPager);
		} catch (Exception ignore) {
			Logger.e("GenericFragmentTag", ignore);
		}
		
		try {
			if (mCurrentPage == -1) {
				mCurrentPage = 0;

				showProgressBar();
				getPresenter().resetLastError();
				getPresenter().resetDownload();
				getPresenter().getGoodsViaEventBus("#SERVER_MAINPAGE");
				getPresenter().getBannersViaEventBus();
			} else {
				// The view was re-created: the widgets are new, but the fields still hold the
				// loaded data.
				updateBanners();
				{
					List<DaoGoodType> types = mTypes;
					// Cleared so updateUIbyDaoGood gets past its guard. mAdapter is still set, but
					// the new pager has no adapter, so a new one is built.
					mTypes = null;
					updateUIbyDaoGood(types);
				}
				// The new adapter seeds fragments from these lists as it creates them. These calls
				// also hide each tab's footer.
				updateTabFragment(TAB_NEW, mNew);
				updateTabFragment(TAB_HIT, mHit);
				updateTabFragment(TAB_PROMO, mPromo);
			}
		} catch (Exception ignore) {
			Logger.e("GenericFragmentTag", ignore);
		}
		
		return root;
	}

	@Override
	public void showProgressBar() {
		super.showProgressBar();

		// Null if called before onCreateView has found the frame.
		if(contentFrame != null) {
			contentFrame.setVisibility(View.GONE);
		}
	}

	@Override
	public void hideProgressBar() {
		super.hideProgressBar();

		if(contentFrame != null) {
			contentFrame.setVisibility(View.VISIBLE);
		}
	}

	// **************************************
	public List<DaoGoodImpl> getNew() {
		return mNew;
	}

	/**
	 * The first call keeps the given list itself, and later calls append to it, so the tab always
	 * receives everything loaded so far. Example: 20 items and then 20 more leave 40 in mNew, and
	 * the tab is given all 40.
	 */
	public void setNew(List<DaoGoodImpl> mNew) {
		if (this.mNew == null) this.mNew = mNew;
		else this.mNew.addAll(mNew);
		updateTabFragment(TAB_NEW, this.mNew);
	}

	// **************************************

	public List<DaoGoodImpl> getPromo() {
		return mPromo;
	}

	/**
	 * Same append rule as setNew.
	 */
	public void setPromo(List<DaoGoodImpl> mPromo) {
		if (this.mPromo == null) this.mPromo = mPromo;
		else this.mPromo.addAll(mPromo);
		updateTabFragment(TAB_PROMO, this.mPromo);
	}

	// **************************************

	public List<DaoGoodImpl> getHit() {
		return mHit;
	}

	/**
	 * Same append rule as setNew.
	 */
	public void setHit(List<DaoGoodImpl> mHit) {
		if (this.mHit == null) this.mHit = mHit;
		else this.mHit.addAll(mHit);
		updateTabFragment(TAB_HIT, this.mHit);
	}
	// **************************************
	
	public void setBanners(List<DaoBanner> banners) {
		mBanners = banners;
		updateBanners();
	}
	
	/**
	 * Builds a new banner adapter on every call. With banners, it shows the holder, binds the
	 * indicator and makes a tap on the indicator advance the carousel. With a null or empty list,
	 * it hides the holder.
	 */
	private void updateBanners() {
		try {
            mPagerAdapter = new BannersPagerAdapter(getChildFragmentManager());

            if (mBanners != null && !mBanners.isEmpty()) {
            	mPagerAdapter.setBanners(mBanners);
            	mBannersViewPager.setAdapter(mPagerAdapter);
            	mViewPagerHolderLayout.setVisibility(View.VISIBLE);
            	mIndicator.setViewPager(mBannersViewPager);
            	mIndicator.setOnClickListener(view -> changePageAfterClick(mBanners.size()));
            } else {
            	mViewPagerHolderLayout.setVisibility(View.GONE);
            }
		} catch (Exception e) {
            Logger.e("GenericFragmentTag", e.getMessage());

            // After a failure the setup is tried once more, now for any non-null list. A second
            // failure is only logged.
            try {
                mPagerAdapter = new BannersPagerAdapter(getChildFragmentManager());

                if (mBanners != null) {
                	mPagerAdapter.setBanners(mBanners);
                	mBannersViewPager.setAdapter(mPagerAdapter);
                	mViewPagerHolderLayout.setVisibility(View.VISIBLE);
                	mIndicator.setViewPager(mBannersViewPager);
                	mIndicator.setOnClickListener(view -> changePageAfterClick(mBanners.size()));
                }
            } catch (Exception e1) {
                Logger.e("GenericFragmentTag", e1.getMessage());
            }
		}
	}
	
	/**
	 * Moves to the next banner and wraps from the last to the first. Example: with count 3, item 1
	 * goes to 2 and item 2 goes to 0.
	 */
	private void changePageAfterClick(int count) {
		try {
			if (mBannersViewPager != null) {
                if (count - 1 == mBannersViewPager.getCurrentItem()) {
	                	mBannersViewPager.setCurrentItem(0, true);
                } else {
                	mBannersViewPager.setCurrentItem(mBannersViewPager.getCurrentItem() + 1, true);
                }
			}
		} catch (Exception ignore) {
			Logger.e("GenericFragmentTag", ignore);
		}
	}
	
	// **************************************
	// **************************************

    private void updateTabFragment(int tab, List<DaoGoodImpl> daoGoods) {
    	// Before the tabs exist there is nothing to update. The data stays in the fields, and
    	// getItem hands it to each fragment when it creates it.
    	if (mAdapter == null) return;

    	try {
	        // getItem takes a pager position and creates the fragment on first use, so the tab
	        // id is first mapped to the position it holds. A tab not shown receives nothing.
	        int position = tabs.indexOf(tab);
	        if (position < 0) return;
	        // getItem returns the cached fragment, so this updates the same instance the pager
	        // shows.
	        MainpageListFragmentView fragment = (MainpageListFragmentView) mAdapter.getItem(position);
			if(fragment!=null) {
				fragment.setProducts(daoGoods);
				// Hides the loading footer; the list shows it again when it requests the next
				// page.
				fragment.setFooter(false);
			}
    	} catch (Exception ignore) {
    		Logger.e("GenericFragmentTag", ignore);
    	}
	}
    
    // **************************************
    // **************************************

	@Override
	public void updateUIbyDaoGood(List<DaoGoodType> daoGoodTypes) {
		// Ignored while the fragment has no activity.
		if (getActivity() == null) return;

		// Fill in the ViewPager with all fragments.
		if (mTypes == null) {
			mTypes = daoGoodTypes;
			
			// Built only if there is no adapter, or if the current pager has none, as after a view
			// re-creation.
			if (mAdapter == null || mViewPager.getAdapter() == null) {
				tabs = new ArrayList<>();

				try {
					mAdapter = new GoodAdapter(getChildFragmentManager());

					addTabs(daoGoodTypes);

					// Tabs must be filled before the adapter is set, because getCount and
					// getPageTitle read them.
					mViewPager.setAdapter(mAdapter);
					tabIndicator.setViewPager(mViewPager);
					tabIndicator.notifyDataSetChanged();
					mAdapter.notifyDataSetChanged();
				} catch (Exception ignore) {
					// The whole build is repeated once from an empty tab list; a second failure is
					// only logged.
					tabs = new ArrayList<>();
					try {
						mAdapter = new GoodAdapter(getChildFragmentManager());

						addTabs(daoGoodTypes);

						mViewPager.setAdapter(mAdapter);
						tabIndicator.setViewPager(mViewPager);
						tabIndicator.notifyDataSetChanged();
						mAdapter.notifyDataSetChanged();
					} catch (Exception ignore1) {
						Logger.e("GenericFragmentTag", ignore1);
					}
				}
			}
		
		}
	}
	
	/**
	 * Maps each type to a tab id in the order received. Enum constants other than NEW, PROMO and
	 * HIT are skipped, and so are names Etags does not define.
	 * A null list adds no tabs and leaves swipe locked.
	 */
	private void addTabs(List<DaoGoodType> daoGoodTypes) {
		if (daoGoodTypes != null) {
			mViewPager.unlockSwipe();
			
			for (DaoGoodType gt : daoGoodTypes) {
				Etags tag;
				try {
					tag = Etags.valueOf(gt.getType());
				} catch (IllegalArgumentException unknown) {
					continue;
				}
				switch (tag) {
				case NEW:
					tabs.add(TAB_NEW);
					break;
				case PROMO:
					tabs.add(TAB_PROMO);
					break;
				case HIT:
					tabs.add(TAB_HIT);
					break;
				default:
					break;
				}
			}
		}
	}

    
    // **************************************
    // **************************************

	class GoodAdapter extends FragmentStatePagerAdapter {
		
		/**
		 * Fragments keyed by pager position and created once each, so the pager and
		 * updateTabFragment share one instance per tab.
		 */
		private Map<Integer, MainpageListFragmentView> mGoodsList = new HashMap<>(3);
		
		public GoodAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// Localized title for the tab id at this position. Any other id falls back to the
			// screen title.
			if (tabs.get(position) == TAB_NEW) {
				return Localization.string(SCREEN_MAINPAGE_TAB_NEW);
			} else if (tabs.get(position) == TAB_PROMO) {
				return Localization.string(SCREEN_MAINPAGE_TAB_PROMO);
			} else if (tabs.get(position) == TAB_HIT) {
				return Localization.string(SCREEN_MAINPAGE_TAB_HIT);
			}
			return Localization.string(KEY_TITLE);
		}

		@Override
		public Fragment getItem(int position) {
			
			// Both the pager and updateTabFragment call this, and both get the cached fragment. A
			// new fragment starts with whatever products are already stored for its tab.
			if (mGoodsList.get(position) == null) {
				MainpageListFragmentView gv = new MainpageListFragmentView();
				gv.setListener(MainpageFragmentView.this);
				
				int tab = tabs.get(position);
				if (tab == TAB_NEW) {
					setProducts(gv, MainpageFragmentView.this.getNew());
				} else if (tab == TAB_PROMO) {
					setProducts(gv, MainpageFragmentView.this.getPromo());
				} else if (tab == TAB_HIT) {
					setProducts(gv, MainpageFragmentView.this.getHit());
				}
				
				mGoodsList.put(position, gv);
			}
			
			return mGoodsList.get(position);
		}
		
		private void setProducts(final MainpageListFragmentView gv, List<DaoGoodImpl> dg) {
			if (dg != null) {
				gv.setProducts(dg);
			}
		}

		@Override
		public int getCount() {
			// An empty tab list gives an empty pager.
			return tabs == null ? 0 : tabs.size();
		}
		
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged drop and re-add every page. getItem then
			// returns the cached fragments.
			return POSITION_NONE;
		}
	}

	// **************************************
	// **************************************

	@Override
	public void onLoad(int current) {
		// Called by a tab list with the item count it wants. Stores the count and asks the
		// presenter for main-page goods with it.
		if(getPresenter()!=null) {
            mCurrentPage = current;
            getPresenter().getGoodsViaEventBus("#SERVER_MAINPAGE", mCurrentPage);
        }
	}

	@Override
	public void setProducts(List<DaoGoodImpl> lists) {

	}

	@Override
	public void setProduct(DaoGoodImpl daoGood) {

	}
}
