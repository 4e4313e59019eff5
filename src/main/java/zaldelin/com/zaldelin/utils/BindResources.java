/*
 * Uses reflection to read every generated resource id and attaches one click listener to each
 * matching view under the root. Ids absent from the layout make findViewById return null, and the
 * resulting exception is swallowed. The method returns true whether or not any view matched.
 */
package zaldelin.com.zaldelin.utils;

import android.view.View;

import zaldelin.com.zaldelin.R;

import java.lang.reflect.Field;

public class BindResources {
    public static boolean setOnClick(View rootView, View.OnClickListener listener){
        Class idClass = R.id.class;
        Field []fields = idClass.getDeclaredFields();

        for(Field field:fields){
            try {
                View view = rootView.findViewById(field.getInt(idClass));
                view.setOnClickListener(listener);
            } catch (Exception err) {

            }
        }
        return true;
    }
}
