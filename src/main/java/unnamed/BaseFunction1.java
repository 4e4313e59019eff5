/*
 * Empty abstract base that marks its subclasses as Kotlin one-argument functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class BaseFunction1 implements Function1 {
}
