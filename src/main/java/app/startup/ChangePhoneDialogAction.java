/*
 * Describes a navigation to the change-phone dialog that carries four text arguments: a title, a
 * message and two button labels. The constructor rejects any null and stores the strings in a map,
 * and getArguments copies those entries into a Bundle for the navigation component. The getters,
 * equals, hashCode and toString all read that same map, so two actions with the same four strings
 * compare equal and hash alike.
 */
package app.startup;

import android.os.Bundle;

import com.pinup.maquinas.caca.niqueis.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ChangePhoneDialogAction implements NavDirections {
   /**
    * Keyed by argument name. The map is public, so later edits change what getArguments, equals
    * and hashCode see.
    */
   public final HashMap arguments = new HashMap();

   /**
    * Checks title, message, positive text and negative text in that order, and the first null
    * throws IllegalArgumentException naming that argument. A newly built action therefore holds
    * all four keys.
    */
   public ChangePhoneDialogAction(String title, String message, String positiveButtonText, String negativeButtonText, DefaultConstructorMarker marker) {
      if(title != null) {
         this.arguments.put("title", title);
         if(message != null) {
            this.arguments.put("message", message);
            if(positiveButtonText != null) {
               this.arguments.put("positiveButtonText", positiveButtonText);
               if(negativeButtonText != null) {
                  this.arguments.put("negativeButtonText", negativeButtonText);
               } else {
                  throw new IllegalArgumentException("Argument \"negativeButtonText\" is marked as non-null but was passed a null value.");
               }
            } else {
               throw new IllegalArgumentException("Argument \"positiveButtonText\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public int getActionId() {
      // Constant for every instance, which is why equals does not compare it.
      return R.id.toChangePhoneDialogFragment;
   }

   @Override
   public Bundle getArguments() {
      // Builds a fresh Bundle on each call, and a key missing from the map is left out rather than
      // written as null.
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("title")) {
         bundle.putString("title", (String)this.arguments.get("title"));
      }

      if(this.arguments.containsKey("message")) {
         bundle.putString("message", (String)this.arguments.get("message"));
      }

      if(this.arguments.containsKey("positiveButtonText")) {
         bundle.putString("positiveButtonText", (String)this.arguments.get("positiveButtonText"));
      }

      if(this.arguments.containsKey("negativeButtonText")) {
         bundle.putString("negativeButtonText", (String)this.arguments.get("negativeButtonText"));
      }

      return bundle;
   }

   public String getMessage() {
      return (String)this.arguments.get("message");
   }

   public String getNegativeButtonText() {
      return (String)this.arguments.get("negativeButtonText");
   }

   public String getPositiveButtonText() {
      return (String)this.arguments.get("positiveButtonText");
   }

   /**
    * Requires the exact same class, then compares each argument in turn: first whether the key is
    * present, then its value, with two nulls counting as a match. The first difference returns
    * false.
    */
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && ChangePhoneDialogAction.class == obj.getClass()) {
         ChangePhoneDialogAction other = (ChangePhoneDialogAction)obj;
         // A key present on one side and absent on the other fails here, even though get would
         // return null for both.
         if(this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
            return false;
         } else {
            // Breaking out of the labeled block means the titles match, and falling through means
            // they differ; the message and positive-text blocks follow the same pattern.
            titleMatches: {
               if(this.getTitle() == null) {
                  if(other.getTitle() == null) {
                     break titleMatches;
                  }
               } else if(this.getTitle().equals(other.getTitle())) {
                  break titleMatches;
               }

               return false;
            }

            if(this.arguments.containsKey("message") != other.arguments.containsKey("message")) {
               return false;
            } else {
               messageMatches: {
                  if(this.getMessage() == null) {
                     if(other.getMessage() == null) {
                        break messageMatches;
                     }
                  } else if(this.getMessage().equals(other.getMessage())) {
                     break messageMatches;
                  }

                  return false;
               }

               if(this.arguments.containsKey("positiveButtonText") != other.arguments.containsKey("positiveButtonText")) {
                  return false;
               } else {
                  positiveMatches: {
                     if(this.getPositiveButtonText() == null) {
                        if(other.getPositiveButtonText() == null) {
                           break positiveMatches;
                        }
                     } else if(this.getPositiveButtonText().equals(other.getPositiveButtonText())) {
                        break positiveMatches;
                     }

                     return false;
                  }

                  if(this.arguments.containsKey("negativeButtonText") != other.arguments.containsKey("negativeButtonText")) {
                     return false;
                  } else {
                     // The last argument decides the result: both values null or two equal strings
                     // give true, and anything else gives false.
                     if(this.getNegativeButtonText() == null) {
                        if(other.getNegativeButtonText() == null) {
                           return true;
                        }
                     } else {
                        if(this.getNegativeButtonText().equals(other.getNegativeButtonText())) {
                           return true;
                        }

                        return false;
                     }

                     return false;
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   public String getTitle() {
      return (String)this.arguments.get("title");
   }

   /**
    * Mixes the four strings with multiplier 31, counting null as 0, then adds the action id; int
    * overflow simply wraps. Strings that are equal give equal hashes, which keeps this consistent
    * with equals.
    */
   public int hashCode() {
      int negativeHash = 0;
      int result;
      if(this.getTitle() != null) {
         result = this.getTitle().hashCode();
      } else {
         result = 0;
      }

      int positiveHash;
      // The title hash gets 31 added before scaling. With all four strings null: (0 + 31) * 31 =
      // 961, then 961 * 31 * 31 * 31 = 28629151, plus the action id.
      result = (result + 31) * 31;
      int messageHash;
      if(this.getMessage() != null) {
         messageHash = this.getMessage().hashCode();
      } else {
         messageHash = 0;
      }

      if(this.getPositiveButtonText() != null) {
         positiveHash = this.getPositiveButtonText().hashCode();
      } else {
         positiveHash = 0;
      }

      if(this.getNegativeButtonText() != null) {
         negativeHash = this.getNegativeButtonText().hashCode();
      }

      return (((result + messageHash) * 31 + positiveHash) * 31 + negativeHash) * 31 + R.id.toChangePhoneDialogFragment;
   }

   /**
    * Produces ToChangePhoneDialogFragment(actionId=<id>){title=..., message=...,
    * positiveButtonText=..., negativeButtonText=...}, where an absent value prints as null.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ToChangePhoneDialogFragment(actionId=");
      builder.append(R.id.toChangePhoneDialogFragment);
      builder.append("){title=");
      builder.append(this.getTitle());
      builder.append(", message=");
      builder.append(this.getMessage());
      builder.append(", positiveButtonText=");
      builder.append(this.getPositiveButtonText());
      builder.append(", negativeButtonText=");
      builder.append(this.getNegativeButtonText());
      builder.append("}");
      return builder.toString();
   }
}
