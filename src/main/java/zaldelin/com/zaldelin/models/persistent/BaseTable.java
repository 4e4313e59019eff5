/*
 * Empty class that declares no fields or methods, so it adds nothing to a subclass.
 */
package zaldelin.com.zaldelin.models.persistent;

public class BaseTable {

}
