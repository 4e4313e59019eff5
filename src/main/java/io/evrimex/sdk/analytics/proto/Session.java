/*
 * Identifies the viewing session behind an analytics event: a session ID and a view ID as raw
 * bytes, an integer-coded session type, an external ID and a watched duration. Setters write
 * fields in place, and getType turns the stored integer back into a SessionType. Native links this
 * message in through setSession, and the protobuf-lite runtime reaches the field layout and parser
 * through dynamicMethod.
 */
package io.evrimex.sdk.analytics.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import unnamed.PsExtractorFactory;

public final class Session extends GeneratedMessageLite<Session, Session.Builder> {
   private static final Session DEFAULT_INSTANCE;
   public static final int EXTERNALID_FIELD_NUMBER = 4;
   public static final int ID_FIELD_NUMBER = 1;
   private static volatile Parser<Session> PARSER;
   public static final int TYPE_FIELD_NUMBER = 2;
   public static final int VIEWID_FIELD_NUMBER = 3;
   public static final int WATCHEDDURATION_FIELD_NUMBER = 5;
   /**
    * Raw stored value of the session type; getType decodes 0 and 1 and reports anything else as
    * UNRECOGNIZED.
    */
   private int type_;
   private int watchedDuration_;
   /**
    * Both byte-string IDs start as ByteString.EMPTY, so getId and getViewId return an empty value,
    * not null, before any set.
    */
   private ByteString iD_ = ByteString.EMPTY;
   private ByteString viewID_ = ByteString.EMPTY;
   private String externalID_ = "";

   static {
      Session instance = new Session();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Session.class, instance);
   }

   public static Parser<Session> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Session getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Session.Builder newBuilder() {
      return (Session.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setWatchedDuration(int watchedDuration) {
      this.watchedDuration_ = watchedDuration;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch(invoke.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "type_", "viewID_", "externalID_", "watchedDuration_"});
      case 3:
         return new Session();
      case 4:
         return new Session.Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      // Creates the shared parser on first use under the class lock; the volatile read lets later
      // calls skip the lock.
      case 6: {
         Parser<Session> parser = PARSER;
         if (parser == null) {
            synchronized(Session.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      default:
         PsExtractorFactory.throwUnsupported();
         return null;
      }
   }

   public final ByteString getId() {
      return this.iD_;
   }

   /**
    * Maps 0 to Online and 1 to Offline. Any other value, for example 5, leaves type null and
    * yields UNRECOGNIZED, so this method never returns null.
    */
   public final SessionType getType() {
      int typeValue = this.type_;
      SessionType type;
      if (typeValue != 0) {
         if (typeValue != 1) {
            type = null;
         } else {
            type = SessionType.Offline;
         }
      } else {
         type = SessionType.Online;
      }

      return type == null ? SessionType.UNRECOGNIZED : type;
   }

   public final ByteString getViewId() {
      return this.viewID_;
   }

   public final int getWatchedDuration() {
      return this.watchedDuration_;
   }

   public final void setId(ByteString id) {
      this.iD_ = id;
   }

   /**
    * Stores Online's number as SessionType reports it, rather than a literal, so the stored value
    * comes from the enum itself.
    */
   public final void setTypeOnline() {
      this.type_ = SessionType.Online.getNumber();
   }

   public final void setViewId(ByteString viewId) {
      this.viewID_ = viewId;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Session, Session.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((Session)lite);
      }
   }
}
