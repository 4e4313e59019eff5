/*
 * Wraps a Class under an unchecked cast to Class<Type> and caches its name; newInstance calls the
 * no-argument constructor through reflection.
 */
package zaldelin.com.zaldelin.utils;

public class GenericClass<Type> {

    private Class<Type> currentClass;

    private String className;

    public GenericClass(Class currentClass) {
        this.currentClass = (Class<Type>) currentClass;
        this.className = currentClass.getName();
    }

    public Type newInstance() throws IllegalAccessException, InstantiationException {
        return currentClass.newInstance();
    }

    public String getName() {
        return className;
    }
}
