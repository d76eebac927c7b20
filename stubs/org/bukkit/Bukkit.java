// Bukkit stand-in and server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
	static Map<String,Player> players;
	public static Map<String,Command> commands;
	public static List<Listener> listeners;
	public static Collection<Player> getOnlinePlayers(){
		return players.values();
	}
	public static boolean dispatchCommand(CommandSender sender,String line){
		// Unlike Bukkit, echoes each dispatched command to standard output.
		System.out.println(sender.getName()+": /"+line);
		String[] words=line.split(" ");
		Command command=commands.get(words[0]);
		return command!=null&&command.executor.onCommand(sender,command,words[0],Arrays.copyOfRange(words,1,words.length));
	}
	/**
	 * Bukkit has no main; this one enables the plugin named in plugin.yml, then replays stdin
	 * lines as commands or deaths.
	 */
	public static void main(String[] args) throws Exception{
		players=new LinkedHashMap<>();
		commands=new HashMap<>();
		listeners=new ArrayList<>();
		for(String name: args) {
			players.put(name,new Player(name));
		}
		Scanner yml=new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
		yml.findWithinHorizon("(?m)^main: *(\\S+)",0);
		((JavaPlugin)Class.forName(yml.match().group(1)).getDeclaredConstructor().newInstance()).onEnable();
		Scanner in=new Scanner(System.in);
		while(in.hasNextLine()) {
			String line=in.nextLine();
			String[] words=line.split(" ");
			Player player=players.get(words[0]);
			if(words[1].equals("dies")) {
				player.killer=words.length>2?players.get(words[2]):null;
				PlayerDeathEvent event=new PlayerDeathEvent(player);
				for(Listener listener: listeners) {
					for(Method method: listener.getClass().getMethods()) {
						if(method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener,event);
						}
					}
				}
			}else {
				dispatchCommand(player,line.substring(line.indexOf('/')+1));
			}
		}
	}
}
