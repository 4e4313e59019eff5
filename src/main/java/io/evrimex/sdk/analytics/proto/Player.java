/*
 * Describes the client that produced an analytics event as two strings, a type and a version.
 * Neither field has a general setter: setDefaultType and setDefaultVersion each write a fixed
 * literal. Until those are called, both fields read as empty strings. The protobuf-lite runtime
 * uses dynamicMethod for layout, instances and parsing, and Native attaches this message through
 * setPlayer.
 */
package io.evrimex.sdk.analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import unnamed.PsExtractorFactory;

public final class Player extends GeneratedMessageLite<Player, Player.Builder> {
   private static final Player DEFAULT_INSTANCE;
   private static volatile Parser<Player> PARSER;
   public static final int TYPE_FIELD_NUMBER = 1;
   public static final int VERSION_FIELD_NUMBER = 2;
   private String type_ = "";
   private String version_ = "";

   static {
      Player instance = new Player();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Player.class, instance);
   }

   public static Parser<Player> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Player getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Player.Builder newBuilder() {
      return (Player.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch(invoke.ordinal()) {
      // Ordinal 0 always reports initialized (1), so case 1 never has to record a result.
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // type_ maps to field 1 and version_ to field 2, in the same order as TYPE_FIELD_NUMBER
         // and VERSION_FIELD_NUMBER.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"type_", "version_"});
      case 3:
         return new Player();
      case 4:
         return new Player.Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      // Double-checked locking on Player.class creates one parser per class, and the volatile
      // PARSER publishes it to other threads.
      case 6: {
         Parser<Player> parser = PARSER;
         if (parser == null) {
            synchronized(Player.class) {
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

   public final String getType() {
      return this.type_;
   }

   public final String getVersion() {
      return this.version_;
   }

   /**
    * Until this runs, getType returns the empty string that type_ starts with.
    */
   public final void setDefaultType() {
      this.type_ = "Android SDK";
   }

   /**
    * Writes a fixed literal and takes no argument, so every Player built this way carries the same
    * version string.
    */
   public final void setDefaultVersion() {
      this.version_ = "0.0.6";
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Player, Player.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((Player)lite);
      }
   }
}
