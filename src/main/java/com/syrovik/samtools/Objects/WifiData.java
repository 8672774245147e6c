/*
 * Groups plain holders for Wi-Fi settings per band. These cover the 2.4 GHz and 5 GHz on/off
 * states, network names, passwords with encryption types, and channels.
 */
package com.syrovik.samtools.Objects;

import com.syrovik.samtools.Objects.Enums.WifiChannelType_24_GHz;
import com.syrovik.samtools.Objects.Enums.WifiChannelType_5_GHz;
import com.syrovik.samtools.Objects.Enums.WifiEncryptionType;

import annotations.FallbackValue;

public class WifiData {

	public static class State {
		public State(boolean state24G, boolean state5G) {
			this.state24G = state24G;
			this.state5G = state5G;
		}

		public boolean state24G;
		public boolean state5G;

	}

	public static class SSID {

		/**
		 * Prefers the 5 GHz name and falls back to 2.4 GHz. It returns null only when both are
		 * null, and an empty string still counts as available.
		 */
		@FallbackValue
		public String getFirstAvailableSsid() {
			if (ssid_5g != null)
				return ssid_5g;
			else if (ssid_24g != null)
				return ssid_24g;
			else
				return null;
		}

		public String ssid_24g;
		public String ssid_5g;
	}

	public static class Encryption {

		/**
		 * Same order as the name lookup: the 5 GHz password first, then 2.4 GHz, then null.
		 */
		@FallbackValue
		public String getFirstAvailablePwd() {
			if (pwd5G != null)
				return pwd5G;
			else if (pwd24G != null)
				return pwd24G;
			else
				return null;
		}

		public String pwd24G;
		public String pwd5G;
		public WifiEncryptionType encryptionType24G;
		public WifiEncryptionType encryptionType5G;
	}

	public static class Channel {
		public WifiChannelType_24_GHz channel_24;
		public WifiChannelType_5_GHz channel_5;
	}

}
