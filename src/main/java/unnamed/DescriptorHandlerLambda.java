/*
 * A single Function1 that plays two roles, set by which constructor built it. For kinds 0 to 3 it
 * treats target as a map, polymorphic, primitive or root XML descriptor, checks that the argument
 * is an XmlDescriptor, and returns that descriptor's h field. For kind 4 and anything else, it
 * calls b(null) on a captured MutexImpl and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.MutexImpl;

import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlPrimitiveDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlRootDescriptor;

public final class DescriptorHandlerLambda implements Function1 {

    public final byte kind;
    /**
     * Holds either an XML descriptor or a MutexImpl; the kind byte must match its real type, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Always sets kind 4; the continuation argument is not stored.
     */
    public DescriptorHandlerLambda(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cont) {
        this.kind = (byte)4;
        target = mutexImpl;
    }

    @Override
    public final Object invoke(Object target) {
        byte kind = this.kind;
        Object context = this.target;

        switch (kind) {
            case 0:
                // Casting the argument throws ClassCastException if it is not a descriptor, and
                // getClass throws NullPointerException on null, so h is only returned for a real
                // descriptor.
                XmlMapDescriptor descriptor = (XmlMapDescriptor)context;
                ((XmlDescriptor)target).getClass();
                return descriptor.h;

            case 1:
                XmlPolymorphicDescriptor pxmlPolymorphDescriptor = (XmlPolymorphicDescriptor)context;
                ((XmlDescriptor)target).getClass();
                return pxmlPolymorphDescriptor.h;

            case 2:
                XmlPrimitiveDescriptor xmlPrimitiveDescriptor = (XmlPrimitiveDescriptor)context;
                ((XmlDescriptor)target).getClass();
                return xmlPrimitiveDescriptor.h;

            case 3:
                XmlRootDescriptor xmlRootDescriptor = (XmlRootDescriptor)context;
                ((XmlDescriptor)target).getClass();
                return xmlRootDescriptor.h;

            case 4:
            default:
                // Cancellation handler: releases the mutex
                MutexImpl mutexImpl = (MutexImpl)context;
                mutexImpl.b(null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Meant for kinds 0 to 3; kind 4 or above with a descriptor fails when invoke casts it to
     * MutexImpl.
     */
    public DescriptorHandlerLambda(XmlDescriptor descriptor, byte kind) {
        this.kind = kind;
        target = descriptor;
    }
}
