/*
 * Predicate over XmlOrderNode that returns the negation of a shared boolean array entry, using the
 * node's a field as the index. All three kind branches do exactly the same thing, so kind never
 * changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode;

public final class XmlOrderNodeNegatedFilter implements Function1 {

    /**
     * The array is held by reference, so changes the creator makes after construction show up in
     * later calls.
     */
    public final boolean[] flags;
    public final byte kind;

    public XmlOrderNodeNegatedFilter(boolean[] flags, byte kind) {
        super();
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object nodeObj) {
        switch (kind) {
            default:
                XmlOrderNode node = (XmlOrderNode) nodeObj;
                boolean[] flags = this.flags;
                // A null node throws NullPointerException here, before the array is touched.
                node.getClass();
                int index = node.a;
                // An out-of-range index throws ArrayIndexOutOfBoundsException. With flags {true,
                // false}, a node whose a is 1 yields true and one whose a is 0 yields false.
                boolean flag = flags[index];
                boolean negated = !flag;
                return Boolean.valueOf(negated);
            case 1:
                XmlOrderNode node0 = (XmlOrderNode) nodeObj;
                boolean[] flags0 = this.flags;
                node0.getClass();
                int index0 = node0.a;
                boolean flag0 = flags0[index0];
                boolean negated0 = !flag0;
                return Boolean.valueOf(negated0);
            case 0:
                XmlOrderNode node1 = (XmlOrderNode) nodeObj;
                boolean[] flags1 = this.flags;
                node1.getClass();
                int index1 = node1.a;
                boolean flag1 = flags1[index1];
                boolean negated1 = !flag1;
                return Boolean.valueOf(negated1);
        }
    }
}
