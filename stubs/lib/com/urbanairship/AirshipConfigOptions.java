/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship;

/**
 * The SDK's settings; the stand-in needs none.
 */
public class AirshipConfigOptions {
}
