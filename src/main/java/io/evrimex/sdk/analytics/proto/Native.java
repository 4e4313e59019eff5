/*
 * Holds one analytics event: a name, a float value, an integer time and five nested messages for
 * video, player, device, session and playback state. Code fills an instance through the setters,
 * which change it in place. Each nested-message setter also sets its own bit in bitField0_.
 * Getters for nested messages fall back to each type's default instance, so readers get a non-null
 * object even when nothing was set. Serialization and parsing go through the protobuf-lite
 * runtime, which calls dynamicMethod for the field layout, new instances, builders and the shared
 * parser.
 */
package io.evrimex.sdk.analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import unnamed.PsExtractorFactory;

public final class Native extends GeneratedMessageLite<Native, Native.Builder> {
   private static final Native DEFAULT_INSTANCE;
   public static final int DEVICE_FIELD_NUMBER = 5;
   public static final int EVENTTIME_FIELD_NUMBER = 8;
   public static final int EVENT_FIELD_NUMBER = 1;
   private static volatile Parser<Native> PARSER;
   public static final int PLAYBACK_FIELD_NUMBER = 7;
   public static final int PLAYER_FIELD_NUMBER = 4;
   public static final int SESSION_FIELD_NUMBER = 6;
   public static final int VALUE_FIELD_NUMBER = 2;
   public static final int VIDEO_FIELD_NUMBER = 3;
   /**
    * Presence bits for nested messages are video 1, player 2, device 4, session 8 and playback 16.
    * The setters only OR bits in, and no shown code clears them.
    */
   private int bitField0_;
   private Device device_;
   private int eventTime_;
   private Playback playback_;
   private Player player_;
   private Session session_;
   private float value_;
   private Video video_;
   private String event_ = "";

   static {
      Native instance = new Native();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Native.class, instance);
   }

   public static Parser<Native> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Native.Builder newBuilder() {
      return (Native.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setEvent(String event) {
      this.event_ = event;
   }

   public final void setEventTime(int eventTime) {
      this.eventTime_ = eventTime;
   }

   public final void setPlayback(Playback playback) {
      this.playback_ = playback;
      this.bitField0_ |= 16;
   }

   public final void setPlayer(Player player) {
      this.player_ = player;
      this.bitField0_ |= 2;
   }

   public final void setSession(Session session) {
      this.session_ = session;
      this.bitField0_ |= 8;
   }

   public final void setValue(float value) {
      this.value_ = value;
   }

   public final void setVideo(Video video) {
      this.video_ = video;
      this.bitField0_ |= 1;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      // Dispatches on the ordinal of the requested operation.
      switch(invoke.ordinal()) {
      // Ordinal 0 always answers initialized (1), so the runtime never relies on case 1 to store
      // that result.
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The names follow bitField0_ in field-number order, event_ as 1 through eventTime_ as 8,
         // matching the FIELD_NUMBER constants above; reordering them would misalign the layout
         // the runtime builds.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "event_", "value_", "video_", "player_", "device_", "session_", "playback_", "eventTime_"});
      case 3:
         return new Native();
      case 4:
         return new Native.Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      // Creates the parser lazily with double-checked locking; PARSER is volatile, so a thread
      // that sees it non-null also sees a fully built parser.
      case 6: {
         Parser<Native> parser = PARSER;
         if (parser == null) {
            synchronized(Native.class) {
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

   /**
    * Returns the stored device, or Device's shared default instance when none was set, so callers
    * need no null check.
    */
   public final Device getDevice() {
      Device device = this.device_;
      if (device == null) {
         device = Device.getDefaultInstance();
      }

      return device;
   }

   public final String getEvent() {
      return this.event_;
   }

   public final Playback getPlayback() {
      Playback playback = this.playback_;
      if (playback == null) {
         playback = Playback.getDefaultInstance();
      }

      return playback;
   }

   public final Player getPlayer() {
      Player player = this.player_;
      if (player == null) {
         player = Player.getDefaultInstance();
      }

      return player;
   }

   public final Session getSession() {
      Session session = this.session_;
      if (session == null) {
         session = Session.getDefaultInstance();
      }

      return session;
   }

   public final float getValue() {
      return this.value_;
   }

   public final Video getVideo() {
      Video video = this.video_;
      if (video == null) {
         video = Video.getDefaultInstance();
      }

      return video;
   }

   public final void setDevice(Device device) {
      this.device_ = device;
      this.bitField0_ |= 4;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Native, Native.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((Native)lite);
      }
   }
}
