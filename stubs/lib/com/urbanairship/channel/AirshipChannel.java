/*
 * A plain stand-in for the Urbanairship (Airship) push SDK, which no registry serves. It keeps
 * what the app sets (the enabled flag, the channel tags, the notification listener), takes off
 * the manifest's Autopilot, and hands a received push to the app's listener.
 */
package com.urbanairship.channel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The device's push channel with the tags it is subscribed to.
 */
public class AirshipChannel {

    private final Set<String> tags = new HashSet<>();

    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new HashSet<>(tags));
    }

    public TagEditor editTags() {
        return new TagEditor();
    }

    /**
     * Collects additions and removals; apply stores them, removals first.
     */
    public class TagEditor {

        private final Set<String> added = new HashSet<>();
        private final Set<String> removed = new HashSet<>();

        public TagEditor addTag(String tag) {
            added.add(tag);
            removed.remove(tag);
            return this;
        }

        public TagEditor addTags(Set<String> tags) {
            for (String tag : tags) {
                addTag(tag);
            }
            return this;
        }

        public TagEditor removeTag(String tag) {
            removed.add(tag);
            added.remove(tag);
            return this;
        }

        public TagEditor removeTags(Set<String> tags) {
            for (String tag : tags) {
                removeTag(tag);
            }
            return this;
        }

        public void apply() {
            synchronized (AirshipChannel.this) {
                tags.removeAll(removed);
                tags.addAll(added);
            }
        }
    }
}
