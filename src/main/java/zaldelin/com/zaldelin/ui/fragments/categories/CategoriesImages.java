/*
 * Maps selected category ids to pairs of bundled drawable ids, with the unselected icon at index 0
 * and the selected icon at index 1. CategoriesFragmentView.getImagesIdForCategory picks the icon
 * from this pair for rows that have no image URL. The map is filled once in the static initializer
 * and then published as a read-only view.
 */
package zaldelin.com.zaldelin.ui.fragments.categories;

import zaldelin.com.zaldelin.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CategoriesImages {
    private static Integer[] makeup;
    private static Integer[] perfume;
    private static Integer[] clothes;
    private static Integer[] health;
    private static Integer[] home;
    private static Integer[] baby;
    private static Integer[] man;
    private static Integer[] business;
    private static Integer[] category09;
    private static Integer[] category10;
    private static Integer[] category11;

    /**
     * Starts as an empty HashMap and is replaced once the static block has run; after that, calls
     * to put throw UnsupportedOperationException.
     */
    public static Map<String, Integer[]> imagesForCategories = new HashMap();

    static {
        makeup = new Integer[] { R.drawable.category_01_makeup_off, R.drawable.category_01_makeup_on };
        perfume = new Integer[] { R.drawable.category_02_perfume_off, R.drawable.category_02_perfume_on };
        clothes = new Integer[] { R.drawable.category_03_clothes_off, R.drawable.category_03_clothes_on };
        health = new Integer[] { R.drawable.category_04_health_off, R.drawable.category_04_health_on };
        home = new Integer[] { R.drawable.category_05_home_off, R.drawable.category_05_home_on };
        baby = new Integer[] { R.drawable.category_06_baby_off, R.drawable.category_06_baby_on };
        man = new Integer[] { R.drawable.category_07_man_off, R.drawable.category_07_man_on };
        business = new Integer[] { R.drawable.category_08_business_off, R.drawable.category_08_business_on };
        category09 = new Integer[] { R.drawable.category_09_off, R.drawable.category_09_on };
        category10 = new Integer[] { R.drawable.category_10_off, R.drawable.category_10_on };
        category11 = new Integer[] { R.drawable.category_11_off, R.drawable.category_11_on };

        // The map is filled as a local first, so the public field only ever points to an empty map
        // or the finished read-only map.
        Map<String, Integer[]> map = new HashMap();

        // Ids not listed here get no bundled icon, and their rows hide the image unless they carry
        // an image URL.
        map.put("1000175334581", makeup);
        map.put("1000175334690", perfume);
        map.put("1000175334844", clothes);
        map.put("1000175334795", health);
        map.put("1000175334776", home);
        map.put("1000175334754", baby);
        map.put("1000175334699", man);
        map.put("1000180022575", business);
        map.put("1001159186333", category09);
        map.put("1001159186332", category10);
        map.put("1001137423362", category11);

        imagesForCategories = Collections.unmodifiableMap(map);
    }
}
