// The stand-in server's scheduler: tasks run on the ticks that a `wait` lets pass, in the order they fall due.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInScheduler implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<Task>();
    private long tick;
    private int lastId;

    private static class Task {
        int id;
        Plugin plugin;
        Runnable runnable;
        long due;
        long period;
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return scheduleSyncRepeatingTask(plugin, task, delay, -1);
    }

    /** A delay below one tick runs on the next tick; a period below 0 runs once. */
    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task();
        task.id = ++lastId;
        task.plugin = plugin;
        task.runnable = runnable;
        task.due = tick + Math.max(1, delay);
        task.period = period < 0 ? -1 : Math.max(1, period);
        tasks.add(task);
        return task.id;
    }

    @Override
    public void cancelTask(int taskId) {
        tasks.removeIf(task -> task.id == taskId);
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    /** One tick: runs each task due by now, earliest first; a task cancelled by an earlier one does not run. */
    void tick(StandInServer server) {
        tick++;
        List<Task> due = new ArrayList<Task>();
        for (Task task : tasks) {
            if (task.due <= tick) {
                due.add(task);
            }
        }
        due.sort((a, b) -> a.due != b.due ? Long.compare(a.due, b.due) : Integer.compare(a.id, b.id));
        for (Task task : due) {
            if (!tasks.contains(task)) {
                continue;
            }
            if (task.period < 0) {
                tasks.remove(task);
            } else {
                task.due += task.period;
            }
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                server.report(e);
            }
        }
    }
}
