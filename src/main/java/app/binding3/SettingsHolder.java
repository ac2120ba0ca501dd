/*
 * The holder passes itself to SettingsMapper so that the reset branch can reach both source and
 * config. All four subscriptions are made in the constructor, and only the local container holds
 * them.
 */
package app.binding3;

import app.chat.EntryListState;
import app.common.NotificationRepository;
import app.factory2.ComponentHolder;

/**
 * Wires the three NotificationRepository streams into TagBundle through FlagMapper modes 0 to 2; resets go
 * through SettingsMapper.
 */
public final class SettingsHolder {
   public final EntryListState source;
   /**
    * Supplies the labels, tags and ids streams, and the action SettingsMapper runs after a reset.
    */
   public final NotificationRepository config;

   public SettingsHolder(EntryListState source, NotificationRepository config, ComponentHolder holder) {
      e50.b_2 disposables = new e50.b_2(0);
      // Both fields are assigned before SettingsMapper is given this, since its branches read
      // them.
      this.source = source;
      this.config = config;
      d60.h_2 labels = config.labels;
      FlagMapper labelMapper = new FlagMapper(source, 0);
      e50.c_2 labelSubscription = e0.d_2.z(new q50.g0_2(labels, labelMapper)).j();
      d60.h_2 tags = config.tags;
      FlagMapper tagMapper = new FlagMapper(source, 1);
      e50.c_2 tagSubscription = e0.d_2.z(new q50.g0_2(tags, tagMapper)).j();
      d60.h_2 ids = config.ids;
      FlagMapper idMapper = new FlagMapper(source, 2);
      e50.c_2 idSubscription = e0.d_2.z(new q50.g0_2(ids, idMapper)).j();
      subjects.Dispatcher queue = holder.getQueue();
      SettingsMapper resetMapper = new SettingsMapper(this, 0);
      disposables.d(labelSubscription, tagSubscription, idSubscription, e0.d_2.z(new q50.g0_2(queue, resetMapper)).j());
   }
}
