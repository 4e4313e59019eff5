/*
 * Describes the media played in an analytics event as a source string and an integer duration.
 * Both fields have plain setters and getters that work in place, with no presence tracking. An
 * unset duration reads as 0 and an unset source as the empty string. Native embeds this message
 * via setVideo, and the protobuf-lite runtime reaches layout, instances and parser through
 * dynamicMethod.
 */
package io.evrimex.sdk.analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import unnamed.PsExtractorFactory;

public final class Video extends GeneratedMessageLite<Video, Video.Builder> {
   private static final Video DEFAULT_INSTANCE;
   public static final int DURATION_FIELD_NUMBER = 2;
   private static volatile Parser<Video> PARSER;
   public static final int SOURCE_FIELD_NUMBER = 1;
   private int duration_;
   private String source_ = "";

   static {
      Video instance = new Video();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Video.class, instance);
   }

   public static Parser<Video> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Video getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Video.Builder newBuilder() {
      return (Video.Builder)DEFAULT_INSTANCE.createBuilder();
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
         // source_ is field 1 and duration_ is field 2, matching SOURCE_FIELD_NUMBER and
         // DURATION_FIELD_NUMBER, so the names are listed in field-number order.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"source_", "duration_"});
      case 3:
         return new Video();
      case 4:
         return new Video.Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      // Builds one parser per class lazily under double-checked locking and publishes it through
      // the volatile PARSER.
      case 6: {
         Parser<Video> parser = PARSER;
         if (parser == null) {
            synchronized(Video.class) {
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

   public final int getDuration() {
      return this.duration_;
   }

   public final String getSource() {
      return this.source_;
   }

   public final void setDuration(int duration) {
      this.duration_ = duration;
   }

   public final void setSource(String source) {
      this.source_ = source;
   }

   /**
    * newBuilder reaches this constructor through the runtime's createBuilder, which asks
    * dynamicMethod (ordinal 4) for a builder over the default instance.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<Video, Video.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((Video)lite);
      }
   }
}
