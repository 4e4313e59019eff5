/*
 * Maps a byte selector to one of thirty unrelated single-argument operations, so that one
 * Function1 class can serve as many separate callbacks. Each instance fixes its selector when it
 * is constructed, and invoke switches on it. Kinds 0 to 2 run statements on an androidx.sqlite
 * connection, 7 and 8 build Compose fade transitions, and 24 to 26 answer boolean predicates. The
 * remaining kinds inflate a layout for a parent ViewGroup and wrap it in a generated view binding.
 * Those binding branches check the required children one at a time and record the id being looked
 * up, so that a failure message names the first missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBindings;

import com.alvatra.models.contract.data.database.ShownStory;
import com.alvatra.modules.base.databinding.ItemBirthDateBinding;
import com.alvatra.modules.base.databinding.ItemDisclaimBinding;
import com.alvatra.modules.base.databinding.ItemTitleDiscardBinding;
import com.alvatra.modules.cart.databinding.ItemDeliveryCartBinding;
import com.alvatra.modules.cart.databinding.ItemDeliverySplitBinding;
import com.alvatra.modules.cart.databinding.ItemDiscardedBinding;
import com.alvatra.modules.cart.databinding.ItemEmptyCartBinding;
import com.alvatra.modules.delivery.databinding.ItemDeliveryPickPointMapSelectedBinding;
import com.alvatra.modules.delivery.databinding.ItemFiltersTypeBinding;
import com.alvatra.modules.delivery.databinding.ItemRegionBinding;
import com.alvatra.modules.delivery.databinding.ViewChooseTownBinding;
import com.alvatra.modules.delivery.databinding.ViewDeliveryMessageBinding;
import com.alvatra.modules.delivery.databinding.ViewDeliveryPointsListEmptyBinding;
import com.alvatra.modules.delivery.databinding.ViewDeliveryPointsTitleBinding;
import com.alvatra.modules.delivery.databinding.ViewErrorMessageBinding;
import com.alvatra.modules.education.databinding.ItemEmptyCoursesBinding;
import com.alvatra.modules.expert.databinding.ViewButtonDeeplinkBinding;
import com.alvatra.modules.products.databinding.ViewDatesBinding;
import com.alvatra.modules.registration.databinding.ItemContactsRegisterBinding;
import com.alvatra.modules.report.databinding.ViewReportDescriptionBinding;
import com.alvatra.views.impl.fragments.DeliveryAddressNewPointFragment;
import com.alvatra.views.impl.fragments.DeliveryFilterSheetFragment;
import com.alvatra.views.impl.fragments.DeliveryTypesFragment;
import com.alvatra.views.impl.fragments.DiscardedProductsFragment;
import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * T is whatever the selected branch returns: Unit, a list of ShownStory, a binding, a transition
 * or a Boolean. Every cast to T is unchecked, so a caller that pairs a kind with the wrong
 * expected type gets a ClassCastException where it uses the result, not inside invoke.
 */
public final class ViewBindingFactory5<T> implements Function1<Object, T> {
   /**
    * Selects the branch in invoke. Kinds 0 to 28 each have their own case. Every other byte value,
    * negative values included, falls into the default branch, which inflates item_empty_courses.
    */
   public final byte kind;

   /**
    * Only stores the selector; no work happens until invoke. Each call to invoke repeats its
    * branch from the start, so each call runs a fresh query or a fresh inflation.
    */
   public ViewBindingFactory5(byte kind) {
      this.kind = kind;
   }

   /**
    * The argument's required type depends on kind: a SQLiteConnection for 0 to 2, a ViewGroup for
    * the inflation kinds, an AnimatedContentTransitionScope for 7 and 8, any object for 24, a
    * PointerType for 25 and a DrawerValue for 26. A mismatched argument fails its cast with
    * ClassCastException.
    */
   @Override
   public final T invoke(Object input) {
      // Read once into a local. The field is final, so the switch works on the same value for the
      // whole call.
      byte kind = this.kind;
      // Returned by the two DELETE branches, which have nothing to report but must still return a
      // value of type T.
      Unit unit = Unit.INSTANCE;
      // ids reported for a missing view when a branch does not set its own
      int pointsMissingId = R.id.iv_points;
      // A default stays in place only when the lookup that does not record its own id is the one
      // that fails. For example, in case 18 a missing tv_point_address leaves this value
      // untouched, so the error message names tv_point_address.
      int addressMissingId = R.id.tv_point_address;
      int titleMissingId = R.id.tv_title;
      int descriptionMissingId = R.id.tv_description;
      // Stays null unless a branch with a single required child or only a root assigns a binding.
      // The failure paths return it after calling Errors.throwNullPointer, so if that call
      // returned, the caller would receive null.
      Object result = null;
      switch(kind) {
      case 0: {
         // The connection must already be open. prepare compiles the statement on it, and the
         // statement must be closed before the connection is released.
         SQLiteConnection connection = (SQLiteConnection)input;
         SQLiteStatement statement = connection.prepare("DELETE FROM search_history_items");

         try {
            // One step runs the DELETE to completion. Its boolean result is ignored because a
            // DELETE produces no rows to walk.
            statement.step();
         } finally {
            // Closing in finally releases the prepared statement even when step throws, for
            // example when the table does not exist.
            statement.close();
         }

         return (T) unit;
      }
      case 1: {
         SQLiteConnection connection = (SQLiteConnection)input;
         // Same pattern as case 0 applied to shown_products: every row goes in one step, and the
         // statement is closed whether or not step succeeds.
         SQLiteStatement statement = connection.prepare("DELETE FROM shown_products");

         try {
            statement.step();
         } finally {
            statement.close();
         }

         return (T) unit;
      }
      case 2: {
         SQLiteConnection connection = (SQLiteConnection)input;
         // Selects every column, so the indexes below are resolved by column name rather than by
         // position.
         SQLiteStatement statement = connection.prepare("SELECT*FROM shown_stories");

         ArrayList<ShownStory> stories;
         try {
            // Throws when a named column is missing from the result, which stops the read before
            // any row is built. The finally block below still closes the statement.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int unpackingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isUnpacking");
            // Created before the loop, so an empty table yields an empty list, not null.
            stories = new ArrayList<>();

            // step returns true while a row is available and false after the last row, which ends
            // the loop. Rows are appended in the order the query returns them.
            while(statement.step()) {
               long id = statement.getLong(idIndex);
               String name = statement.getText(nameIndex);
               // The flag is stored as an integer. The long is first narrowed to int, so only its
               // low 32 bits are tested: 1 gives true and 0 gives false.
               boolean isUnpacking = (int)statement.getLong(unpackingIndex) != 0;
               stories.add(new ShownStory(id, name, isUnpacking));
            }
         } finally {
            statement.close();
         }

         // The statement is already closed here. The list holds plain values copied out of each
         // row, so it remains usable afterwards.
         return (T) stories;
      }
      case 3: {
         ViewGroup parent = (ViewGroup)input;
         // The inflater takes its context from the parent, so the parent's theme applies to the
         // inflated views.
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // Inflation is left to the generated binding's own inflate method, which receives the
         // parent. How the result relates to the parent is decided inside that binding class.
         return (T) ItemBirthDateBinding.inflate(inflater, parent);
      }
      case 4: {
         ViewGroup parent = (ViewGroup)input;
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         return (T) ItemBirthDateBinding.inflate(inflater, parent);
      }
      case 5: {
         ViewGroup parent = (ViewGroup)input;
         // Inflates view_dates for the parent. The chain below then insists on every listed child
         // before it builds the binding.
         View root = ViewInflater.inflate(parent, R.layout.view_dates, parent, false);
         // missingId is set to each id just before that id is looked up, so when a lookup returns
         // null, the value left here is the id that failed. For example, if cv_from is found but
         // cv_to is not, the chain stops with missingId equal to cv_to.
         int missingId = R.id.cv_from;
         // findChildViewById searches the inflated root's subtree for the id and returns null when
         // no view has it, which is what drives every null check in this chain.
         MaterialCardView fromCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.cv_from);
         if (fromCard != null) {
            missingId = R.id.cv_to;
            MaterialCardView toCard = (MaterialCardView)ViewBindings.findChildViewById(root, R.id.cv_to);
            if (toCard != null) {
               missingId = R.id.iv_date_from;
               AppCompatImageView fromIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_date_from);
               if (fromIcon != null) {
                  missingId = R.id.iv_date_to;
                  AppCompatImageView toIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_date_to);
                  if (toIcon != null) {
                     missingId = R.id.te_date_from;
                     TextInputEditText fromText = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.te_date_from);
                     if (fromText != null) {
                        missingId = R.id.te_date_to;
                        TextInputEditText toText = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.te_date_to);
                        if (toText != null) {
                           missingId = R.id.ti_date_from;
                           TextInputLayout fromLayout = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.ti_date_from);
                           if (fromLayout != null) {
                              missingId = R.id.ti_date_to;
                              TextInputLayout toLayout = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.ti_date_to);
                              if (toLayout != null) {
                                 missingId = R.id.tv_range;
                                 TextView rangeText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_range);
                                 if (rangeText != null) {
                                    missingId = R.id.v_date_from;
                                    View fromView = ViewBindings.findChildViewById(root, R.id.v_date_from);
                                    if (fromView != null) {
                                       missingId = R.id.v_date_to;
                                       View toView = ViewBindings.findChildViewById(root, R.id.v_date_to);
                                       if (toView != null) {
                                          // Only the two edit texts and the two overlay views go
                                          // into the binding. The cards, icons, input layouts and
                                          // range text are checked for presence but not kept. The
                                          // root must be a ConstraintLayout, or the cast throws.
                                          return (T) new ViewDatesBinding((ConstraintLayout)root, fromText, toText, fromView, toView);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached from whichever lookup failed first. getResourceName turns the recorded integer
         // id into its package:type/name form, so the message is readable.
         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         return (T) result;
      }
      case 6: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.view_button_deeplink, parent, false);
         // With only one required child, the missing id is fixed in the failure message rather
         // than tracked in a variable.
         MaterialButton deeplinkButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.b_deeplink);
         if (deeplinkButton != null) {
            result = new ViewButtonDeeplinkBinding((FrameLayout)root, deeplinkButton);
         } else {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.b_deeplink)));
         }

         return (T) result;
      }
      case 7: {
         AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)input;
         // Fades in from alpha 0 over 700 ms with no delay, using the fast-out-slow-in easing
         // curve. The scope argument is cast but does not change the transition.
         return (T) EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
      }
      case 8: {
         AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope)input;
         // Counterpart of case 7: it fades out to alpha 0 with the same 700 ms fast-out-slow-in
         // tween, so the two transitions share their timing exactly.
         return (T) EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0f);
      }
      case 9: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.view_delivery_message, parent, false);
         // The binding holds only the root, so a null root is the only failure case here, and the
         // message is the literal string rootView rather than a resource name.
         if (root != null) {
            result = new ViewDeliveryMessageBinding((FrameLayout)root);
         } else {
            Errors.throwNullPointer("rootView");
         }

         return (T) result;
      }
      case 10: {
         ViewGroup parent = (ViewGroup)input;
         // Same root-only pattern as case 9, for view_error_message. The root must be a
         // FrameLayout.
         View root = ViewInflater.inflate(parent, R.layout.view_error_message, parent, false);
         if (root != null) {
            result = new ViewErrorMessageBinding((FrameLayout)root);
         } else {
            Errors.throwNullPointer("rootView");
         }

         return (T) result;
      }
      case 11: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_delivery_cart, parent, false);
         // The lookups that set missingId copy it into pointsMissingId in their else branches,
         // while the three image lookups write pointsMissingId directly. Either way, the final
         // message names the failed view.
         int missingId = R.id.container_delivery_cart;
         ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.container_delivery_cart);
         if (container != null) {
            ShapeableImageView image1 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_1);
            if (image1 == null) {
               // For example, a missing iv_1 sets pointsMissingId to iv_1 here, skipping every
               // later lookup.
               pointsMissingId = R.id.iv_1;
            } else {
               ShapeableImageView image2 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_2);
               if (image2 == null) {
                  pointsMissingId = R.id.iv_2;
               } else {
                  ShapeableImageView image3 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_3);
                  if (image3 == null) {
                     pointsMissingId = R.id.iv_3;
                  } else {
                     missingId = R.id.iv_arrow_delivery;
                     AppCompatImageView arrow = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_arrow_delivery);
                     if (arrow != null) {
                        missingId = R.id.iv_delivery;
                        AppCompatImageView deliveryIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_delivery);
                        if (deliveryIcon != null) {
                           // No id is recorded before this lookup, so a missing iv_points falls
                           // through to the default pointsMissingId, which is iv_points.
                           ShapeableImageView pointsImage = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_points);
                           if (pointsImage != null) {
                              // From here on, pointsMissingId is set before each lookup, so the
                              // last value written names whichever view is absent.
                              pointsMissingId = R.id.sp_iv_2;
                              Space space2 = (Space)ViewBindings.findChildViewById(root, R.id.sp_iv_2);
                              if (space2 != null) {
                                 pointsMissingId = R.id.sp_iv_3;
                                 Space space3 = (Space)ViewBindings.findChildViewById(root, R.id.sp_iv_3);
                                 if (space3 != null) {
                                    pointsMissingId = R.id.sp_iv_points;
                                    Space pointsSpace = (Space)ViewBindings.findChildViewById(root, R.id.sp_iv_points);
                                    if (pointsSpace != null) {
                                       pointsMissingId = R.id.tv_point_address_cart;
                                       TextView addressText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_point_address_cart);
                                       if (addressText != null) {
                                          // The root is cast to CardView, so the layout's root
                                          // must be a CardView, or the cast throws
                                          // ClassCastException.
                                          return (T) new ItemDeliveryCartBinding((CardView)root, container, image1, image2, image3, arrow, deliveryIcon, pointsImage, space2, space3, pointsSpace, addressText);
                                       }
                                    }
                                 }
                              }
                           }
                        } else {
                           pointsMissingId = missingId;
                        }
                     } else {
                        pointsMissingId = missingId;
                     }
                  }
               }
            }
         } else {
            pointsMissingId = missingId;
         }

         // Every failed path in this case converges here with pointsMissingId naming the absent
         // view.
         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(pointsMissingId)));
         return (T) result;
      }
      case 12: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_filters_type, parent, false);
         if (root != null) {
            // Root-only binding for item_filters_type. The root must be a ConstraintLayout.
            result = new ItemFiltersTypeBinding((ConstraintLayout)root);
         } else {
            Errors.throwNullPointer("rootView");
         }

         return (T) result;
      }
      case 13: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_delivery_pick_point_map_selected, parent, false);
         int missingId = R.id.arrow_right;
         // The arrow must exist, but it is not passed to the binding built below.
         AppCompatImageView arrow = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.arrow_right);
         if (arrow != null) {
            missingId = R.id.b_more;
            MaterialButton moreButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.b_more);
            if (moreButton != null) {
               missingId = R.id.b_select;
               MaterialButton selectButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.b_select);
               if (selectButton != null) {
                  // The three images record their ids only in the matching else branches below.
                  // For example, a missing iv_2 sets pointsMissingId to iv_2.
                  ShapeableImageView image1 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_1);
                  if (image1 != null) {
                     ShapeableImageView image2 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_2);
                     if (image2 != null) {
                        ShapeableImageView image3 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_3);
                        if (image3 != null) {
                           // There is no else for this lookup, so a missing iv_points leaves the
                           // default pointsMissingId, which already names iv_points.
                           ShapeableImageView pointsImage = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_points);
                           if (pointsImage != null) {
                              // The root is cast once to ConstraintLayout and passed as the
                              // binding's root.
                              ConstraintLayout layout = (ConstraintLayout)root;
                              TextView addressText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_point_address);
                              if (addressText != null) {
                                 // From here, pointsMissingId is set ahead of each lookup. The
                                 // address lookup instead records its id in its own else branch.
                                 pointsMissingId = R.id.tv_point_type_name;
                                 TextView typeNameText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_point_type_name);
                                 if (typeNameText != null) {
                                    pointsMissingId = R.id.tv_type;
                                    TextView typeText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_type);
                                    if (typeText != null) {
                                       pointsMissingId = R.id.v_more;
                                       View moreView = ViewBindings.findChildViewById(root, R.id.v_more);
                                       if (moreView != null) {
                                          // The arrow and the root cast are not among the
                                          // binding's view arguments. The binding receives the two
                                          // buttons, four images, three texts and the overlay
                                          // view.
                                          return (T) new ItemDeliveryPickPointMapSelectedBinding(layout, moreButton, selectButton, image1, image2, image3, pointsImage, addressText, typeNameText, typeText, moreView);
                                       }
                                    }
                                 }
                              } else {
                                 pointsMissingId = R.id.tv_point_address;
                              }
                           }
                        } else {
                           pointsMissingId = R.id.iv_3;
                        }
                     } else {
                        pointsMissingId = R.id.iv_2;
                     }
                  } else {
                     pointsMissingId = R.id.iv_1;
                  }
               } else {
                  pointsMissingId = missingId;
               }
            } else {
               pointsMissingId = missingId;
            }
         } else {
            pointsMissingId = missingId;
         }

         // Every failed path in this case converges here with pointsMissingId naming the first
         // absent view.
         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(pointsMissingId)));
         return (T) result;
      }
      case 14: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.view_delivery_points_list_empty, parent, false);
         AppCompatTextView addPointText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.add_point);
         if (addPointText != null) {
            // The root must be a LinearLayout for this cast, and the binding keeps the add_point
            // text beside it.
            result = new ViewDeliveryPointsListEmptyBinding((LinearLayout)root, addPointText);
         } else {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.add_point)));
         }

         return (T) result;
      }
      case 15: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.view_delivery_points_title, parent, false);
         // Looks up the view with id text, the single child the binding keeps beside the
         // LinearLayout root.
         TextView titleText = (TextView)ViewBindings.findChildViewById(root, R.id.text);
         if (titleText != null) {
            result = new ViewDeliveryPointsTitleBinding((LinearLayout)root, titleText);
         } else {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text)));
         }

         return (T) result;
      }
      case 16: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_region, parent, false);
         // Same tracked-id chain as case 5, over the city and country fields, so a failure names
         // the first missing id in this order.
         int missingId = R.id.iv_city;
         AppCompatImageView cityIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_city);
         if (cityIcon != null) {
            missingId = R.id.iv_country;
            AppCompatImageView countryIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_country);
            if (countryIcon != null) {
               missingId = R.id.te_city;
               TextInputEditText cityText = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.te_city);
               if (cityText != null) {
                  missingId = R.id.te_country;
                  TextInputEditText countryText = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.te_country);
                  if (countryText != null) {
                     missingId = R.id.ti_city;
                     TextInputLayout cityLayout = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.ti_city);
                     if (cityLayout != null) {
                        missingId = R.id.ti_country;
                        TextInputLayout countryLayout = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.ti_country);
                        if (countryLayout != null) {
                           missingId = R.id.v_city;
                           View cityView = ViewBindings.findChildViewById(root, R.id.v_city);
                           if (cityView != null) {
                              missingId = R.id.v_country;
                              View countryView = ViewBindings.findChildViewById(root, R.id.v_country);
                              if (countryView != null) {
                                 // The icons and input layouts are required but not stored. Only
                                 // the two edit texts and the two overlay views reach the binding.
                                 return (T) new ItemRegionBinding((ConstraintLayout)root, cityText, countryText, cityView, countryView);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         return (T) result;
      }
      case 17: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.view_choose_town, parent, false);
         // Both children must exist, yet the binding is built from the root alone.
         int missingId = R.id.iv_no_points;
         AppCompatImageView noPointsIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_no_points);
         if (noPointsIcon != null) {
            missingId = R.id.tv_choose_country;
            TextView chooseCountryText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_choose_country);
            if (chooseCountryText != null) {
               return (T) new ViewChooseTownBinding((ConstraintLayout)root);
            }
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         return (T) result;
      }
      case 18: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_delivery_split, parent, false);
         // As in case 11, the ids tracked in missingId are copied into addressMissingId on
         // failure. The address lookup records nothing, so its failure leaves the default,
         // tv_point_address.
         int missingId = R.id.container_delivery;
         ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.container_delivery);
         if (container != null) {
            missingId = R.id.g_pay_info;
            Group payInfoGroup = (Group)ViewBindings.findChildViewById(root, R.id.g_pay_info);
            if (payInfoGroup != null) {
               missingId = R.id.iv_arrow_split;
               AppCompatImageView arrow = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_arrow_split);
               if (arrow != null) {
                  missingId = R.id.iv_info;
                  // The info icon is required but is not passed to the binding.
                  AppCompatImageView infoIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_info);
                  if (infoIcon != null) {
                     missingId = R.id.tv_pay_info;
                     TextView payInfoText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_pay_info);
                     if (payInfoText != null) {
                        TextView addressText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_point_address);
                        if (addressText != null) {
                           // From here, addressMissingId is set before each lookup, so a missing
                           // tv_type_delivery or v_pay_info is reported by its own id.
                           addressMissingId = R.id.tv_type_delivery;
                           TextView deliveryTypeText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_type_delivery);
                           if (deliveryTypeText != null) {
                              addressMissingId = R.id.v_pay_info;
                              View payInfoView = ViewBindings.findChildViewById(root, R.id.v_pay_info);
                              if (payInfoView != null) {
                                 // The root must be a CardView. The binding keeps the container,
                                 // the group, the arrow, the three texts and the overlay view.
                                 return (T) new ItemDeliverySplitBinding((CardView)root, container, payInfoGroup, arrow, payInfoText, addressText, deliveryTypeText, payInfoView);
                              }
                           }
                        }
                     } else {
                        addressMissingId = missingId;
                     }
                  } else {
                     addressMissingId = missingId;
                  }
               } else {
                  addressMissingId = missingId;
               }
            } else {
               addressMissingId = missingId;
            }
         } else {
            addressMissingId = missingId;
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(addressMissingId)));
         return (T) result;
      }
      case 19: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.view_report_description, parent, false);
         // missingId tracks the first three lookups and descriptionMissingId tracks the last one.
         // A missing tv_description leaves the default of that name.
         int missingId = R.id.bar_description;
         Barrier descriptionBarrier = (Barrier)ViewBindings.findChildViewById(root, R.id.bar_description);
         if (descriptionBarrier != null) {
            missingId = R.id.sp_bottom_description;
            Space bottomSpace = (Space)ViewBindings.findChildViewById(root, R.id.sp_bottom_description);
            if (bottomSpace != null) {
               missingId = R.id.tv_about_report;
               TextView aboutText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_about_report);
               if (aboutText != null) {
                  TextView descriptionText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_description);
                  if (descriptionText != null) {
                     descriptionMissingId = R.id.tv_description_read_more;
                     TextView readMoreText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_description_read_more);
                     if (readMoreText != null) {
                        // The barrier, the space and the about text must exist, but the binding
                        // keeps only the description and read-more texts under a CardView root.
                        return (T) new ViewReportDescriptionBinding((CardView)root, descriptionText, readMoreText);
                     }
                  }
               } else {
                  descriptionMissingId = missingId;
               }
            } else {
               descriptionMissingId = missingId;
            }
         } else {
            descriptionMissingId = missingId;
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(descriptionMissingId)));
         return (T) result;
      }
      case 20: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_discarded, parent, false);
         // iv_1 to iv_3 write titleMissingId directly, iv_4 to tv_quantity_iv go through
         // missingId, and the tv_title lookup relies on the default tv_title.
         int missingId = R.id.container_discard;
         ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(root, R.id.container_discard);
         if (container != null) {
            ShapeableImageView image1 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_1);
            if (image1 == null) {
               titleMissingId = R.id.iv_1;
            } else {
               ShapeableImageView image2 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_2);
               if (image2 == null) {
                  titleMissingId = R.id.iv_2;
               } else {
                  ShapeableImageView image3 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_3);
                  if (image3 == null) {
                     titleMissingId = R.id.iv_3;
                  } else {
                     missingId = R.id.iv_4;
                     ShapeableImageView image4 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_4);
                     if (image4 != null) {
                        missingId = R.id.iv_5;
                        ShapeableImageView image5 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_5);
                        if (image5 != null) {
                           missingId = R.id.iv_6;
                           ShapeableImageView image6 = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.iv_6);
                           if (image6 != null) {
                              missingId = R.id.iv_arrow;
                              AppCompatImageView arrow = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_arrow);
                              if (arrow != null) {
                                 missingId = R.id.tv_quantity_iv;
                                 TextView quantityText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_quantity_iv);
                                 if (quantityText != null) {
                                    // This lookup records no id. If it fails, titleMissingId is
                                    // still its default, tv_title, which names it correctly.
                                    TextView titleText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_title);
                                    if (titleText != null) {
                                       // The title text is checked but not passed. The binding
                                       // receives the container, six images and the quantity text
                                       // under a CardView root.
                                       return (T) new ItemDiscardedBinding((CardView)root, container, image1, image2, image3, image4, image5, image6, quantityText);
                                    }
                                 } else {
                                    titleMissingId = missingId;
                                 }
                              } else {
                                 titleMissingId = missingId;
                              }
                           } else {
                              titleMissingId = missingId;
                           }
                        } else {
                           titleMissingId = missingId;
                        }
                     } else {
                        titleMissingId = missingId;
                     }
                  }
               }
            }
         } else {
            titleMissingId = missingId;
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(titleMissingId)));
         return (T) result;
      }
      case 21: {
         ViewGroup parent = (ViewGroup)input;
         int viewType = DiscardedProductsFragment.VIEW_TYPE;
         View root = ViewInflater.inflate(parent, R.layout.item_title_discard, parent, false);
         // If tv_message is found but tv_title is not, titleMissingId keeps its default, tv_title,
         // so the message still names the missing view.
         TextView messageText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_message);
         if (messageText != null) {
            TextView titleText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_title);
            if (titleText != null) {
               // The root must be a MaterialCardView. Both texts are required, but the binding
               // holds only the root.
               return (T) new ItemTitleDiscardBinding((MaterialCardView)root);
            }
         } else {
            titleMissingId = R.id.tv_message;
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(titleMissingId)));
         return (T) result;
      }
      case 22: {
         ViewGroup parent = (ViewGroup)input;
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // Inflation is left to ItemDisclaimBinding's own inflate, with the parent's context.
         return (T) ItemDisclaimBinding.inflate(inflater, parent);
      }
      case 23: {
         ViewGroup parent = (ViewGroup)input;
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         return (T) ItemDisclaimBinding.inflate(inflater, parent);
      }
      case 24:
         // The input is passed on without a cast.
         // DisposableSaveableStateRegistry's canBeSavedToBundle (private there): a state under one of
         // the three standard policies by its value, a serializable lambda never, else the classes
         // that a Bundle holds.
         if (input instanceof androidx.compose.runtime.snapshots.SnapshotMutableState) {
            androidx.compose.runtime.snapshots.SnapshotMutableState state = (androidx.compose.runtime.snapshots.SnapshotMutableState) input;
            Object policy = state.getPolicy();
            // The policies are compared by reference with the library's singleton instances. A
            // custom policy therefore makes the state unsavable, even one that compares values the
            // same way.
            if (policy != androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy() && policy != androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() && policy != androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy()) return (T) Boolean.FALSE;
            // A non-null held value is checked by calling invoke again on this same instance, so
            // the check recurses through nested states. For example, a state holding a state
            // holding a String yields true, and a state holding null yields true outright.
            return (T) (state.getValue() == null ? Boolean.TRUE : this.invoke(state.getValue()));
         }
         // Must run before the Serializable test below, because a serializable lambda would
         // otherwise pass that test.
         if (input instanceof kotlin.Function && input instanceof java.io.Serializable) return (T) Boolean.FALSE;
         // instanceof is false for null, so a null input reaches this line and yields false,
         // unlike a null value held inside a state.
         return (T) Boolean.valueOf(input instanceof java.io.Serializable || input instanceof android.os.Parcelable || input instanceof android.util.SparseArray || input instanceof android.os.Binder || input instanceof android.util.Size || input instanceof android.util.SizeF);
      // Case 24 has no break, but each of its paths returns, so control never falls into this
      // case.
      case 25: {
         PointerType pointerType = (PointerType)input;
         // Returns true for every pointer type without examining it.
         return (T) Boolean.TRUE;
      }
      case 26: {
         DrawerValue drawerValue = (DrawerValue)input;
         // Returns true for every drawer value without examining it.
         return (T) Boolean.TRUE;
      }
      case 27: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_contacts_register, parent, false);
         // Same tracked-id chain as case 5, so a failure names the first missing view of the email
         // group.
         int missingId = R.id.group_error_email;
         Group errorGroup = (Group)ViewBindings.findChildViewById(root, R.id.group_error_email);
         if (errorGroup != null) {
            missingId = R.id.iv_error_email;
            AppCompatImageView errorIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_error_email);
            if (errorIcon != null) {
               missingId = R.id.te_email;
               TextInputEditText emailText = (TextInputEditText)ViewBindings.findChildViewById(root, R.id.te_email);
               if (emailText != null) {
                  missingId = R.id.ti_email_register;
                  TextInputLayout emailLayout = (TextInputLayout)ViewBindings.findChildViewById(root, R.id.ti_email_register);
                  if (emailLayout != null) {
                     missingId = R.id.tv_error_email;
                     TextView errorText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_error_email);
                     if (errorText != null) {
                        // The error icon is required but not kept. The binding receives the group,
                        // the edit text, its layout and the error text under a ConstraintLayout
                        // root.
                        return (T) new ItemContactsRegisterBinding((ConstraintLayout)root, errorGroup, emailText, emailLayout, errorText);
                     }
                  }
               }
            }
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         return (T) result;
      }
      case 28: {
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_empty_cart, parent, false);
         // Same tracked-id chain as case 5, over the empty-cart buttons, icon and message.
         int missingId = R.id.b_catalogs_empty_cart;
         MaterialButton catalogsButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.b_catalogs_empty_cart);
         if (catalogsButton != null) {
            missingId = R.id.b_categories_empty_cart;
            MaterialButton categoriesButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.b_categories_empty_cart);
            if (categoriesButton != null) {
               missingId = R.id.iv_empty_cart;
               AppCompatImageView emptyCartIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_empty_cart);
               if (emptyCartIcon != null) {
                  missingId = R.id.tv_message_empty_cart;
                  AppCompatTextView messageText = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tv_message_empty_cart);
                  if (messageText != null) {
                     // The icon and the message text must exist, but the binding keeps only the
                     // two buttons.
                     return (T) new ItemEmptyCartBinding((ConstraintLayout)root, catalogsButton, categoriesButton);
                  }
               }
            }
         }

         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
         return (T) result;
      }
      default: {
         // Reached by every kind not handled above, including negative values and values above 28.
         ViewGroup parent = (ViewGroup)input;
         View root = ViewInflater.inflate(parent, R.layout.item_empty_courses, parent, false);
         int missingId = R.id.b_course;
         MaterialButton courseButton = (MaterialButton)ViewBindings.findChildViewById(root, R.id.b_course);
         if (courseButton != null) {
            missingId = R.id.iv_books;
            AppCompatImageView booksIcon = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.iv_books);
            if (booksIcon != null) {
               // No id is recorded before this lookup, so a missing tv_description keeps the
               // default descriptionMissingId of that name.
               TextView descriptionText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_description);
               if (descriptionText != null) {
                  descriptionMissingId = R.id.tv_label;
                  TextView labelText = (TextView)ViewBindings.findChildViewById(root, R.id.tv_label);
                  if (labelText != null) {
                     // The icon, description and label are required but not kept. The binding
                     // holds the root and the course button.
                     return (T) new ItemEmptyCoursesBinding((ConstraintLayout)root, courseButton);
                  }
               }
            } else {
               descriptionMissingId = missingId;
            }
         } else {
            descriptionMissingId = missingId;
         }

         // Every failed lookup in the default branch converges here with descriptionMissingId
         // naming the absent view.
         Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(descriptionMissingId)));
         return (T) result;
      }
      }
   }
}
