package io.evrimex.sdk.analytics.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import unnamed.PsExtractorFactory;

public final class Device extends GeneratedMessageLite<Device, Device.Builder> {
   private static final Device DEFAULT_INSTANCE;
   public static final int OSVERSION_FIELD_NUMBER = 2;
   public static final int OS_FIELD_NUMBER = 1;
   private static volatile Parser<Device> PARSER;
   public static final int SCREENHEIGHT_FIELD_NUMBER = 4;
   public static final int SCREENWIDTH_FIELD_NUMBER = 3;
   private int screenHeight_;
   private int screenWidth_;
   private String oS_ = "";
   private String oSVersion_ = "";

   static {
      Device instance = new Device();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Device.class, instance);
   }

   public static Parser<Device> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static Device getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Device.Builder newBuilder() {
      return (Device.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setScreenWidth(int screenWidth) {
      this.screenWidth_ = screenWidth;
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
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004", new Object[]{"oS_", "oSVersion_", "screenWidth_", "screenHeight_"});
      case 3:
         return new Device();
      case 4:
         return new Device.Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         Parser<Device> parser = PARSER;
         if (parser == null) {
            synchronized(Device.class) {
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

   public final String getOS() {
      return this.oS_;
   }

   public final String getOSVersion() {
      return this.oSVersion_;
   }

   public final int getScreenHeight() {
      return this.screenHeight_;
   }

   public final int getScreenWidth() {
      return this.screenWidth_;
   }

   public final void setOsAndroid() {
      this.oS_ = "Android";
   }

   public final void setOSVersion(String osVersion) {
      osVersion.getClass();
      this.oSVersion_ = osVersion;
   }

   public final void setScreenHeight(int screenHeight) {
      this.screenHeight_ = screenHeight;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Device, Device.Builder> {
      public Builder(GeneratedMessageLite lite) {
         super((Device)lite);
      }
   }
}
