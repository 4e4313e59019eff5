/*
 * Carries the playback state for an analytics event: rate, volume, quality label, mute and
 * fullscreen flags, and preview and current positions. Each setter writes its field in place, and
 * there are no presence bits. An unset field reads as its zero value, false or the empty quality
 * string. The protobuf-lite runtime drives encoding, copying and parsing by calling dynamicMethod,
 * and Native embeds an instance through setPlayback.
 */
package io.evrimex.sdk.analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import unnamed.PsExtractorFactory;

public final class Playback extends GeneratedMessageLite<Playback, Playback.Builder> {
   private static final Playback DEFAULT_INSTANCE;
   public static final int CURRENTPOSITION_FIELD_NUMBER = 7;
   public static final int ISFULLSCREEN_FIELD_NUMBER = 5;
   public static final int ISMUTED_FIELD_NUMBER = 4;
   private static volatile Parser<Playback> PARSER;
   public static final int PREVIEWPOSITION_FIELD_NUMBER = 6;
   public static final int QUALITY_FIELD_NUMBER = 3;
   public static final int RATE_FIELD_NUMBER = 1;
   public static final int VOLUME_FIELD_NUMBER = 2;
   private int currentPosition_;
   private boolean isFullscreen_;
   private boolean isMuted_;
   private int previewPosition_;
   private float rate_;
   private int volume_;
   /**
    * Starts as the empty string rather than null, and setQuality keeps it non-null.
    */
   private String quality_ = "";

   static {
      Playback instance = new Playback();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Playback.class, instance);
   }

   public static Parser<Playback> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Playback getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Playback.Builder newBuilder() {
      return (Playback.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setCurrentPosition(int currentPosition) {
      this.currentPosition_ = currentPosition;
   }

   public final void setFullscreen(boolean fullscreen) {
      this.isFullscreen_ = fullscreen;
   }

   public final void setMuted(boolean muted) {
      this.isMuted_ = muted;
   }

   public final void setPreviewPosition(int previewPosition) {
      this.previewPosition_ = previewPosition;
   }

   public final void setQuality(String quality) {
      // Calling getClass() throws NullPointerException on a null argument before the field is
      // touched, so quality_ cannot become null through this setter.
      quality.getClass();
      this.quality_ = quality;
   }

   public final void setRate(float rate) {
      this.rate_ = rate;
   }

   public final void setVolume(int volume) {
      this.volume_ = volume;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch(invoke.ordinal()) {
      // Ordinal 0 always answers initialized (1), so ordinal 1's request to store that result has
      // nothing to do.
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Names are listed in field-number order, rate_ as 1 through currentPosition_ as 7,
         // matching the constants above.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"rate_", "volume_", "quality_", "isMuted_", "isFullscreen_", "previewPosition_", "currentPosition_"});
      case 3:
         return new Playback();
      case 4:
         return new Playback.Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      // Builds the parser once under the class lock; later calls read the volatile PARSER without
      // locking.
      case 6: {
         Parser<Playback> parser = PARSER;
         if (parser == null) {
            synchronized(Playback.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      // Any ordinal past 6 is handed to PsExtractorFactory.throwUnsupported, and null is returned
      // only if that call comes back.
      default:
         PsExtractorFactory.throwUnsupported();
         return null;
      }
   }

   public final int getCurrentPosition() {
      return this.currentPosition_;
   }

   public final boolean isFullscreen() {
      return this.isFullscreen_;
   }

   public final boolean isMuted() {
      return this.isMuted_;
   }

   public final int getPreviewPosition() {
      return this.previewPosition_;
   }

   public final String getQuality() {
      return this.quality_;
   }

   public final float getRate() {
      return this.rate_;
   }

   public final int getVolume() {
      return this.volume_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Playback, Playback.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((Playback)lite);
      }
   }
}
