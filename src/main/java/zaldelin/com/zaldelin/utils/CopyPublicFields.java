/*
 * Copies the values of public fields, including inherited ones, from one object into another
 * wherever the names match, and then returns the target. Each target field takes the first source
 * field with the same name. Access failures are skipped silently, and other errors, such as type
 * mismatches, are logged.
 */
package zaldelin.com.zaldelin.utils;

import java.lang.reflect.Field;

public class CopyPublicFields {
    private static final String TAG = CopyPublicFields.class.getSimpleName();

    public static <T> T getNewClass(Object oldClass, T newClass) {

        Field[] newFields = newClass.getClass().getFields();
        Field[] oldFields = oldClass.getClass().getFields();

        for (Field nf : newFields) {
            for (Field of : oldFields) {
                if (nf.getName().equals(of.getName())) {
                    try {
                        nf.set(newClass, of.get(oldClass));
                    } catch (IllegalAccessException ignored) {
                    } catch (Exception err) {
                        Logger.e(TAG, err);
                    }
                    break;
                }
            }

        }
        return newClass;
    }
}
