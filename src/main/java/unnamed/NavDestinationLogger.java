/*
 * Debug listener for a NavController: on each destination change it prints the new destination,
 * its arguments bundle and the current back stack entry's saved-state values to standard output.
 * Every case of the switch runs the same steps, so taskNumber has no effect on what is printed.
 * Nothing is kept between calls; each print reflects the controller at the moment of the change.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Prints every navigation destination change with its arguments and saved state.
 */
public final class NavDestinationLogger implements NavController.OnDestinationChangedListener {

    public final byte taskNumber;

    public NavDestinationLogger(byte taskNumber) {
        this.taskNumber = taskNumber;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // These locals are shared by all cases and assigned afresh on each call, so nothing from
        // an earlier change reaches the next print.
        SavedStateHandle stateHandle;
        Iterable keys;
        ArrayList savedState;
        switch (taskNumber) {
            case 0: {
                // The entry is read from the controller at call time; with no current entry or no
                // saved-state handle, savedState stays null and prints as savedState=null.
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null && (stateHandle = (SavedStateHandle)entry.getSavedStateHandle()) != null) {
                    keys = stateHandle.keys();
                    // collectionSizeOrDefault presizes the list to the key count when keys is a
                    // Collection and to 10 otherwise; this only affects capacity.
                    savedState = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    // Only the values are recorded, in the handle's key order, without their keys;
                    // a null value becomes the string null through String.valueOf, e.g. keys id
                    // and title holding 5 and null print as [5, null].
                    for (String key : (Iterable<String>) keys) {
                        savedState.add(String.valueOf((Object) stateHandle.get(key)));
                    }
                } else {
                    savedState = null;
                }

                // String concatenation turns a null arguments bundle into the text null, so the
                // line still prints when the destination has no arguments.
                System.out.println("NavController destination=" + destination + " arguments=" + arguments + " savedState=" + savedState);
                break;
            }

            case 1: {
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null && (stateHandle = (SavedStateHandle)entry.getSavedStateHandle()) != null) {
                    keys = stateHandle.keys();
                    savedState = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (String key : (Iterable<String>) keys) {
                        savedState.add(String.valueOf((Object) stateHandle.get(key)));
                    }
                } else {
                    savedState = null;
                }

                System.out.println("NavController destination=" + destination + " arguments=" + arguments + " savedState=" + savedState);
                break;
            }

            case 2: {
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null && (stateHandle = (SavedStateHandle)entry.getSavedStateHandle()) != null) {
                    keys = stateHandle.keys();
                    savedState = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (String key : (Iterable<String>) keys) {
                        savedState.add(String.valueOf((Object) stateHandle.get(key)));
                    }
                } else {
                    savedState = null;
                }

                System.out.println("NavController destination=" + destination + " arguments=" + arguments + " savedState=" + savedState);
                break;
            }

            default: {
                NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                if (entry != null && (stateHandle = (SavedStateHandle)entry.getSavedStateHandle()) != null) {
                    keys = stateHandle.keys();
                    savedState = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (String key : (Iterable<String>) keys) {
                        savedState.add(String.valueOf((Object) stateHandle.get(key)));
                    }
                } else {
                    savedState = null;
                }

                System.out.println("NavController destination=" + destination + " arguments=" + arguments + " savedState=" + savedState);
                break;
            }
        }
    }
}
