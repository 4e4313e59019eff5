/*
 * Turns a product's price fields into styled Android text for product cards, carts, orders,
 * cashback and points labels. A Price instance works out up to three strings once, in its
 * constructor: the current price, a second catalog price and a struck-through base price. Callers
 * then read them through the three getters. The static helpers each build a new
 * SpannableStringBuilder and colour, bold, strike or enlarge parts of it. Several of them catch
 * and log exceptions and return whatever text was built before the failure, and getFormattedPrice
 * is the shared step that trims numeric strings before they are shown.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.Utils;

import java.util.Locale;

public final class Price {
	private static final String TAG = "Price";

	/**
	 * Results cached by updatePrices: redPrice is always set, while blackPrice and strikePrice
	 * stay null when that price is not to be shown.
	 */
	private SpannableStringBuilder redPrice = null;
	private SpannableStringBuilder blackPrice = null;
	private SpannableStringBuilder strikePrice = null;

	private static final String NON_BREAKING_SPACE = " ";
	private static final String BREAKING_SPACE = "\u00A0";
	/**
	 * Two-space gap that follows a price in the order and draft-order strings, ahead of the points
	 * text.
	 */
	private static final String SPACE_GAP = "  ";
	private boolean isAuth;
	private DaoGoodImpl product;
	private String currency;

	/**
	 *
	 * @param isAuth авторизован ли пользователь
	 * @param product текущий товар
	 * @param currency код валюты
	 */
	public Price(boolean isAuth, DaoGoodImpl product, String currency) {
		// Prices are resolved only here, since updatePrices has no other caller, so later changes
		// to product do not show up in the getters.
		this.isAuth = isAuth;
		this.product = product;
		this.currency = currency;

		updatePrices();
	}

	/**
	 * Chooses which prices are shown through three checks run in order. The checks read the
	 * product's own fields rather than the locals, so a later check can override an earlier one.
	 * For an authorized user, store 90, catalog 100 and base 120 give red 90, black 100 and strike
	 * 120. Store 100, catalog 100 and base 120 give red 100 and strike 120 with no black price. If
	 * the base is also 100, only red 100 remains.
	 */
	private void updatePrices() {
		Double storePrice = null;
		Double catalogPrice = null;
		Double baseCatalogPrice = null;

		if(isAuth) {
			storePrice = product.getStorePrice();
			catalogPrice = product.getCatalogPrice();
			baseCatalogPrice = product.getBaseCatalogPrice();
		} else {
			// Without authorization the catalog price fills the red slot and catalogPrice stays
			// null, so no black price is produced; catalog 100 with base 120 gives red 100 and
			// strike 120.
			storePrice = product.getCatalogPrice();
			baseCatalogPrice = product.getBaseCatalogPrice();
		}

		// for general cat price we don't need base price
		if(product.getBaseCatalogPrice() == null || Utils.equals(product.getBaseCatalogPrice(), product.getCatalogPrice())) {
			baseCatalogPrice = null;
		}

		// for general store price we don't need general cat price, the base price is shown again
		if(Utils.equals(product.getCatalogPrice(), product.getStorePrice())) {
			baseCatalogPrice = product.getBaseCatalogPrice();
			catalogPrice = null;
		}

		// when all prices are the same, only the store price is shown
		if((product.getBaseCatalogPrice() == null || Utils.equals(product.getBaseCatalogPrice(), product.getCatalogPrice()))
				&& Utils.equals(product.getCatalogPrice(), product.getStorePrice())) {
			catalogPrice = null;
			baseCatalogPrice = null;
		}

		redPrice = new SpannableStringBuilder();
		// A missing store price becomes "0" through getFormattedPrice, and a Double such as 1250.0
		// prints as "1250.0" and is trimmed to "1250".
		redPrice.append(getFormattedPrice(storePrice == null ? null : String.valueOf(storePrice)));
		redPrice.append(NON_BREAKING_SPACE);
		redPrice.append(currency);

		blackPrice = null;
		if(catalogPrice != null) {
			blackPrice = new SpannableStringBuilder();
			blackPrice.append(getFormattedPrice(String.valueOf(catalogPrice)));
			blackPrice.append(NON_BREAKING_SPACE);
			blackPrice.append(currency);
		}

		strikePrice = null;
		if(baseCatalogPrice != null) {
			strikePrice = new SpannableStringBuilder();
			strikePrice.append(getFormattedPrice(String.valueOf(baseCatalogPrice)));
			strikePrice.append(NON_BREAKING_SPACE);
			strikePrice.append(currency);

			// The strikethrough covers both the amount and the currency.
			strikePrice.setSpan(new StrikethroughSpan(), 0, strikePrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	public CharSequence getRedPriceNew() {
		return redPrice;
	}

	public CharSequence getBlackPriceNew() {
		return blackPrice;
	}

	public CharSequence getStrikePriceNew() {
		return strikePrice;
	}

    /**
     * Reports out of stock only when newServerStock is true and serverStock parses to exactly 0.
     * When newServerStock is false, the stock string is ignored. A null, empty or non-numeric
     * serverStock also counts as in stock, and a parse failure is logged. For example, ("0", true)
     * gives false and ("abc", true) gives true.
     */
    public static boolean isProductInStock(String serverStock, Boolean newServerStock) {
        boolean stock = true;
        if (!newServerStock) {
            return true;
        }
        try {
            if (serverStock != null && serverStock.length() > 0) {
                if (Integer.parseInt(serverStock) == 0) {
                    stock = false;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return stock;
    }

	/**
	 * Builds a bold price line. The first branch runs only for an authorized user, a non-null
	 * store price and a non-cashback product, and it puts the catalog price, struck through,
	 * before the store price when the two differ. Every other case goes to the second branch,
	 * which puts the base price before the catalog price when those differ. On an exception the
	 * text built so far is returned without the final bold span.
	 */
	public static CharSequence getPriceSpanString(boolean isAuth, DaoGoodImpl product, Context context, String currency) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		String priceString = "";

		try {
			if(isAuth && product.getStorePrice() != null && !product.isCashback()) {

				// цена по каталогу
				if (product.getCatalogPrice() != null) {
					// The catalog amount gets no currency; only the store price after it carries
					// one.
					priceString = getFormattedPrice(String.valueOf(product.getCatalogPrice()));

					// показываем цену по каталогу если она не null и отличается от цены нашего продавца
					boolean isCatalogNotStore = false;
					if(product.getCatalogPrice() != null) {
						try {
							isCatalogNotStore = !product.getCatalogPrice().equals(product.getStorePrice());
						} catch (Exception ignore) {
							isCatalogNotStore = true;
						}
					}

					if (isCatalogNotStore) {
						// This block is reached only with a non-null catalog price, so the struck
						// price ends up dark gray.
						int primaryTextColor = ContextCompat.getColor(context, R.color.redesign_base_colour_accent);

						if(product.getCatalogPrice() != null) {
							primaryTextColor = ContextCompat.getColor(context, R.color.redesign_dark_gray);
						}

						spannableStringBuilder.append(priceString);
						spannableStringBuilder.append(" ");

						spannableStringBuilder.setSpan(new ForegroundColorSpan(primaryTextColor), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

						// The strikethrough stops at priceString.length(), so the trailing space
						// is not struck, while the colour span includes it. Catalog 100.0 and a
						// store price string of "90" with currency USD give "100  90 USD" with
						// only "100" struck.
						spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

						spannableStringBuilder.append(" ");
					}
				}

				if (product.getStorePrice() != null) {
					priceString = getFormattedPrice(product.getStorePriceString());

					// startAt marks where the store price begins, so its accent colour does not
					// recolour the catalog part.
					int startAt = spannableStringBuilder.length();

					int primaryTextColor = ContextCompat.getColor(context, R.color.redesign_base_colour_accent);

					spannableStringBuilder.append(priceString);
					spannableStringBuilder.append(" ");
					spannableStringBuilder.append(currency);
					spannableStringBuilder.setSpan(new ForegroundColorSpan(primaryTextColor), startAt, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					spannableStringBuilder.setSpan(spannableStringBuilder.toString(), startAt, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			} else {
				String basePriceString = "";
				// Starts true when there is no base price, so nothing is shown before the catalog
				// price: no base, no extra space and no strike.
				boolean isCatalogEqualsBase = product.getBaseCatalogPrice() == null;

				if (product.getBaseCatalogPrice() != null) {
					basePriceString = getFormattedPrice(product.getBaseCatalogPriceString());

					// показываем базовую цену, если цена по каталогу null или отличается от нее
					if(product.getCatalogPrice() != null) {
						try {
							isCatalogEqualsBase = product.getCatalogPrice().equals(product.getBaseCatalogPrice());
						} catch (Exception ignore) {
							isCatalogEqualsBase = false;
						}
					}

					if (!isCatalogEqualsBase) {
						// A base price with no catalog price after it keeps the base colour and is
						// never struck. With a catalog price present, it turns dark gray and is
						// struck further down.
						int primaryTextColor = ContextCompat.getColor(context, R.color.redesign_base_colour);
						if (product.getCatalogPrice() != null) {
							primaryTextColor = ContextCompat.getColor(context, R.color.redesign_dark_gray);
						}

						spannableStringBuilder.append(basePriceString);
						spannableStringBuilder.append(" ");

						int endAt = spannableStringBuilder.length();

						spannableStringBuilder.setSpan(new ForegroundColorSpan(primaryTextColor), 0, endAt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}

				if (product.getCatalogPrice() != null) {
					if(!isCatalogEqualsBase) {
						// Added to the space that already follows the base price, this gives a
						// two-space gap.
						spannableStringBuilder.append(" ");
					}
					priceString = String.valueOf(product.getCatalogPrice());
					priceString = getFormattedPrice(priceString);

					int primaryTextColor = ContextCompat.getColor(context, R.color.redesign_base_colour_accent);
					int startAt = spannableStringBuilder.length();

					spannableStringBuilder.append(priceString);
					spannableStringBuilder.append(BREAKING_SPACE);
					spannableStringBuilder.append(currency);

					spannableStringBuilder.setSpan(new ForegroundColorSpan(primaryTextColor), startAt, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

					if (!isCatalogEqualsBase) {
						// The strike covers only the base amount, measured by basePriceString,
						// because the base starts at offset 0. A base string of "120" and catalog
						// 100.0 give "120  100" plus the currency, with "120" struck and the
						// accent colour starting at "100".
						spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, String.valueOf(basePriceString).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}

					spannableStringBuilder.setSpan(spannableStringBuilder.toString(), startAt, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}

			// Bold is applied last over the whole text, so any earlier exception skips it.
			spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (Exception e) {
			Logger.e(TAG, e);
		}

		return spannableStringBuilder;
	}

	/**
	 * Puts the cashback amount into priceTemplate, appends the currency and enlarges the amount
	 * 1.5 times. The amount gets two decimals in the default locale, and a comma is turned into a
	 * dot, so 12.5 becomes "12.50" even where the locale writes "12,50". A null cashback uses "0".
	 */
	public static CharSequence getCashback(String priceTemplate, DaoGoodImpl product, String currency) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		try {
			String cashbackValue = "0";
			if(product.getCashback() != null) {
				cashbackValue = String.format(Locale.getDefault(), "%.02f", Float.valueOf(product.getCashback())).replace(',', '.');
			}

			String priceString = String.format(priceTemplate, cashbackValue);
			// If the amount does not appear in the formatted template, indexOf gives -1 and
			// setSpan throws. The text is then returned unenlarged after the exception is logged.
			int startAt = priceString.indexOf(cashbackValue);

			spannableStringBuilder.append(priceString);

			spannableStringBuilder.append(" ");
			spannableStringBuilder.append(currency);
			spannableStringBuilder.setSpan(new RelativeSizeSpan(1.5f), startAt, startAt + cashbackValue.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		} catch (Exception e) {
			Logger.e(TAG, e);
		}

		return spannableStringBuilder;
	}

	/**
	 * Formats the amount the same way as getCashback, but uses the localized CASHBACK_TITLE_AUTH
	 * template, bolds all of the text and enlarges the amount 1.2 times. There is no try block, so
	 * a cashback string that Float.valueOf cannot parse throws to the caller.
	 */
	public static CharSequence getSimpleCashback(String cashback, String currency) {
		String cashbackValue = String.format(Locale.getDefault(), "%.02f", Float.valueOf(cashback)).replace(',', '.');
		String priceString = String.format(Localization.string("CASHBACK_TITLE_AUTH"), cashbackValue);
		// Line feeds are removed and carriage returns become spaces. The cleaned string is both
		// placed in the builder and searched by indexOf, so the enlargement offsets line up with
		// the shown text.
		priceString = priceString.replace("\n", "").replace("\r"," ");

		SpannableStringBuilder builder = new SpannableStringBuilder(priceString);

		builder.append(BREAKING_SPACE).append(currency);

		builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(),
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		int cashbackSeek = priceString.indexOf(cashbackValue);
		if(cashbackSeek > -1) {
			builder.setSpan(new RelativeSizeSpan(1.2f), cashbackSeek, cashbackSeek + cashbackValue.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		}

		return builder;
	}

	/**
	 * Puts the formatted points string into priceTemplate, and a null points string shows as "0"
	 * through getFormattedPrice. Bold is optional. If formatting the template throws, the error is
	 * logged and an empty builder is returned.
	 */
	public static CharSequence getPoints(String priceTemplate, DaoGoodImpl product, boolean bold) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		try {
			String priceString = getFormattedPrice(product.getBallsString());

			spannableStringBuilder.append(String.format(priceTemplate, priceString));

			if(bold) {
				spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		} catch (Exception e) {
			Logger.e(TAG, e);
		}

		return spannableStringBuilder;
	}

	public static CharSequence getPoints(String priceTemplate, DaoGoodImpl product) {
		return getPoints(priceTemplate, product, false);
	}

	/**
	 * Trims a numeric string for display. Null becomes "0". A trailing ".0" is cut only when the
	 * string is longer than three characters, and a leading '.' gets a "0" in front. So "1250.0"
	 * becomes "1250", "10.0" becomes "10", "5.0" stays as it is because its length is 3, and ".5"
	 * becomes "0.5". Other strings pass through unchanged.
	 */
	private static String getFormattedPrice(String priceString) {
		if(priceString == null) {
			return "0";
		}

		int endIndex;
		try {
			endIndex = priceString.length();
			// drop a trailing ".0"
			if(endIndex > 3) {
				if(priceString.substring(endIndex - 2, endIndex).equals(".0")) {
					priceString = priceString.substring(0, endIndex - 2);
				}
			}

			int firstFloatingPointSeek = priceString.indexOf('.');
			if(firstFloatingPointSeek == 0) {
				priceString = "0" + priceString;
			}
		} catch (Exception e) {
			Logger.e(TAG, e);
		}

		return priceString;
	}

	/**
	 * Formats an order line from the order product's string fields: an optional struck catalog
	 * price, then the price with its currency, then optional points. A catalog price that is null
	 * or the literal text "null" is skipped. Commas become dots for display, but the
	 * catalog-versus-price test compares the raw strings.
	 */
	public static CharSequence getZaldelinProductPrice(Context context, ZaldelinOrder.ZaldelinOrderProduct product, String currency) {
		String priceString = "";

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		if(product.getPriceCat() != null && !"null".equals(product.getPriceCat())) {

			// показываем цену по каталогу если она отличается от цены
			boolean isCatalogNotBase = !product.getPriceCat().equals(product.getPrice());

			priceString = product.getPriceCat();

			priceString = priceString.replace(',', '.');

			if (isCatalogNotBase) {
				spannableStringBuilder.append(priceString);
				spannableStringBuilder.append(BREAKING_SPACE);
				spannableStringBuilder.append("/");
				spannableStringBuilder.append(BREAKING_SPACE);

				// The strike length comes from the raw catalog string, which is fine because the
				// comma-to-dot swap does not change the length.
				int length = product.getPriceCat().length();
				spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		priceString = product.getPrice().replace(',', '.');

		spannableStringBuilder.append(priceString);
		spannableStringBuilder.append(BREAKING_SPACE);
		spannableStringBuilder.append(currency == null ? "" : currency);

		// startPos marks the end of the price and currency, so the accent colour stops before the
		// points.
		int startPos = spannableStringBuilder.length();

		if(product.getPoints() != null) {
			spannableStringBuilder.append(SPACE_GAP);
			priceString = product.getPoints().replace(',', '.');
			spannableStringBuilder.append(priceString);
			spannableStringBuilder.append(BREAKING_SPACE);
			spannableStringBuilder.append(Localization.string("SCREEN_PRODUCT_BALL"));
			spannableStringBuilder.append(".");
		}

		int beginPrice = 0;
		if(product.getPriceCat() != null && !"null".equals(product.getPriceCat())) {

			// показываем цену по каталогу если она отличается от цены
			boolean isCatalogNotBase = !product.getPriceCat().equals(product.getPrice());

			if(isCatalogNotBase) {
				// Skips the catalog price plus three characters: space, slash, space. Catalog
				// "120,00" and price "99,00" give "120.00 / 99.00" plus the currency, and the
				// colour starts at 6 + 3 = 9, the first digit of 99.00.
				beginPrice = product.getPriceCat().length() + 3;
			}
		}
		int primaryTextColor = ContextCompat.getColor(context, R.color.redesign_base_colour_accent);
		spannableStringBuilder.setSpan(new ForegroundColorSpan(primaryTextColor), beginPrice, startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannableStringBuilder;
	}

	/**
	 * Fills the localized clipboard pattern with nine arguments in this fixed order: name,
	 * article, catalog price, currency, store price, currency, points, weight, volume. The
	 * pattern's placeholders must match this order and these types. Prices go in as raw Double
	 * values and are not passed through getFormattedPrice.
	 */
	public static String stringCopyToClipboard(DaoGoodImpl product, String currency) {
		return String.format(Localization.string("SCREEN_PRODUCT_COPY_TO_CLIPBOARD_PATTERN"),
			product.getName(),
			product.getArticle(),
			product.getCatalogPrice(), currency,
			product.getStorePrice(), currency,
			product.getBalls(),
			product.getWeight(),
			product.getVolume()
		);
	}

	/**
	 * For an authorized user with a non-zero store price, shows the store price and, when they are
	 * non-zero, the points, both in the base colour. Otherwise it shows a non-zero catalog price
	 * in dark gray, or returns empty text. Amounts come from String.valueOf and are not trimmed,
	 * so 90.0 appears as "90.0".
	 */
	public static CharSequence getDraftOrderPrice(Context context, boolean isAuth, DaoGoodImpl product, String currency) {
		Double storePrice = product.getStorePrice();
		Double catalogPrice = product.getCatalogPrice();
		Double balls = product.getBalls();

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

		// The null check runs before the != 0 comparison, which unboxes the Double.
		if (isAuth && storePrice != null && storePrice != 0) {
			if (storePrice != 0) {
				int startAt = spannableStringBuilder.length();

				spannableStringBuilder.append(String.valueOf(storePrice));

				spannableStringBuilder.append(" ").append(currency).append(SPACE_GAP);

				spannableStringBuilder.setSpan(new ForegroundColorSpan(DataManager.getColor(context, R.color.redesign_base_colour)), startAt, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			if (balls != null && balls != 0) {
				try {
					int startAt = spannableStringBuilder.length();
					// Points get two decimals in the default locale, with commas turned into dots,
					// so 3.5 becomes "3.50 ". The trailing space separates the number from the
					// points word.
					String pointsString = String.format("%.2f ", balls).replace(',', '.');

					spannableStringBuilder.append(pointsString);
					spannableStringBuilder.append(Localization.string("SCREEN_PRODUCT_BALL"));
					spannableStringBuilder.append(".");

					spannableStringBuilder.setSpan(new ForegroundColorSpan(DataManager.getColor(context, R.color.redesign_base_colour)), startAt, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				} catch (Exception e) {
					Logger.e(TAG, e);
				}
			}
		} else {
			if (catalogPrice != null && catalogPrice != 0) {

				spannableStringBuilder.append(String.valueOf(catalogPrice)).append(" ");
				spannableStringBuilder.append(currency);
				spannableStringBuilder.append(SPACE_GAP);

				spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		return spannableStringBuilder;
	}

	/**
	 * Copies the chosen price as a string into a blank DaoGoodImpl and passes that to
	 * getSimpleFullPrice, which reads its string fields and cashback flag. An authorized
	 * non-cashback user gets the store price and everyone else the catalog price. On an exception
	 * the catalog price string becomes "?" and the delegation still happens.
	 */
	public static CharSequence getCartFullPrice(boolean isAuth, boolean isCashback, Context context, DaoGoodImpl product,
	                                            String currency) {
		Double storePrice = product.getStorePrice();
		Double catalogPrice = product.getCatalogPrice();
		Double balls = product.getBalls();
		DaoGoodImpl cartProduct = new DaoGoodImpl();

		try {
			if(isAuth && !isCashback) {
				cartProduct.setStorePriceString(String.valueOf(storePrice));
			} else {
				cartProduct.setCatalogPriceString(String.valueOf(catalogPrice));
			}

			cartProduct.setIsCashback(isCashback);


			// Points are copied only when their integer part is non-zero, so 0.5 points are left
			// out, while 1.5 becomes "1.50 ".
			if(balls != null && balls.intValue() != 0) {
				cartProduct.setBallsString(String.format(Locale.getDefault(), "%.2f ", balls).replace(',', '.'));
			}
		} catch (Exception e) {
			cartProduct.setCatalogPriceString("?");
			Logger.e(TAG, e);
		}

		return getSimpleFullPrice(isAuth, context, cartProduct, currency);
	}

	/**
	 * Renders one price with its currency, bold and in the accent colour, with the amount enlarged
	 * 1.2 times. When points are present, it appends them as plain text.
	 */
	private static CharSequence getSimpleFullPrice(boolean isAuth, Context context, DaoGoodImpl product, String currency) {
		String priceString = "";

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		try {
			if(isAuth && !product.isCashback()) {
				priceString = getFormattedPrice(product.getStorePriceString());
			} else {
				priceString = getFormattedPrice(product.getCatalogPriceString());
			}

			int primaryTextColor = ContextCompat.getColor(context, R.color.redesign_base_colour_accent);
			spannableStringBuilder.append(priceString).append(" ");
			spannableStringBuilder.append(currency);

			spannableStringBuilder.setSpan(new ForegroundColorSpan(primaryTextColor), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// With EXCLUSIVE_INCLUSIVE the bold span grows over text appended at its end, so the
			// points text added below is also bold. The EXCLUSIVE_EXCLUSIVE colour span does not
			// grow, so the points stay uncoloured.
			spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			spannableStringBuilder.setSpan(new RelativeSizeSpan(1.2f), 0, priceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			if (product.getBalls() != null) {
				// toString drops the spans from getPoints, leaving plain text that begins with two
				// spaces and a plus sign.
				priceString = getPoints("  +%s", product).toString();
				String ball = Localization.string("SCREEN_PRODUCT_BALL");

				spannableStringBuilder.append(String.format("%s %s.", priceString, ball));
			}
		} catch (Exception e) {
			Logger.e(TAG, e);
		}

		return spannableStringBuilder;
	}

	/**
	 * Returns "+<points> <word>." as a plain String, because toString discards the bold span that
	 * getPoints adds.
	 */
	public static CharSequence getCartPoints(DaoGoodImpl product) {
		String points = getPoints("+%s", product, true).toString();
		String ball = Localization.string("SCREEN_PRODUCT_BALL");
		return String.format("%s %s.", points, ball);
	}

	/**
	 * Builds the same plain text as getCartPoints.
	 */
	public static CharSequence getGoodsAdapterPoints(DaoGoodImpl product) {
		String points = getPoints("+%s", product, true).toString();
		String ball = Localization.string("SCREEN_PRODUCT_BALL");
		return String.format("%s %s.", points, ball);
	}
}
