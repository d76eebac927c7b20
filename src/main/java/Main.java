import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor,Listener{
	@Override
	public void onEnable() {	
		for(Player p: Bukkit.getOnlinePlayers()) {
			all.add(p);
		}
		getCommand("runnerrace").setExecutor(this);
		getServer().getPluginManager().registerEvents(this, this);
	}
	//The player who ran the last command and the current runner
	Player commandSender=null;
	Player runner=null;
	//The players the runner is picked from
	ArrayList<Player> all=new ArrayList<Player>();
	Random rand=new Random();
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			commandSender=(Player)sender;
			if(label.equals("runnerrace") && args.length==1){
				if(args[0].equals("start")) {
					//Picks a random runner among the online players
					all.clear();
					all.addAll(Bukkit.getOnlinePlayers());
					// The sender is an online player, so size is at least 1 and nextInt gets a
					// valid bound. With 3 players, the index is 0, 1 or 2.
					Player p=all.get(rand.nextInt(all.size()));
					// Role commands are dispatched as the sender, so they run with that player's
					// permissions.
					Bukkit.dispatchCommand(commandSender, "runner add "+p.getName());
					runner=p;
					for(Player c:Bukkit.getOnlinePlayers()) {
						// Every online player except the runner becomes a hunter.
						if(c!=runner) {
							Bukkit.dispatchCommand(commandSender, "hunter add "+c.getName());
						}
					}
				}
				if(args[0].equals("stop") && runner!=null) {
					Bukkit.dispatchCommand(commandSender, "runner remove "+runner.getName());
					for(Player c:Bukkit.getOnlinePlayers()) {
						if(c!=runner) {
							Bukkit.dispatchCommand(commandSender, "hunter remove "+c.getName());
						}
					}
					runner=null;
				}
			}
		}
		return false;
	}
		@EventHandler
		public void dead(PlayerDeathEvent event) {
			// getKiller is null for deaths not caused by a player, so the runner role only passes
			// on a player kill.
			if(event.getEntity().getKiller() instanceof Player) {
				Player killer=event.getEntity().getKiller();
				Player dead=event.getEntity();
				// The killer becomes the runner and the dead runner becomes a hunter.
				if(runner==dead) {
					runner=killer;
					Bukkit.dispatchCommand(commandSender, "hunter remove "+killer.getName());
					Bukkit.dispatchCommand(commandSender, "runner add "+killer.getName());
					Bukkit.dispatchCommand(commandSender, "runner remove "+dead.getName());
					Bukkit.dispatchCommand(commandSender, "hunter add "+dead.getName());
				}
		}
	}
}
