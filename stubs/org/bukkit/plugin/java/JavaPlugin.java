// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.Listener;

public class JavaPlugin{
	public void onEnable(){
	}
	public Command getCommand(String name){
		// Unlike Bukkit, creates commands not declared in plugin.yml.
		return Bukkit.commands.computeIfAbsent(name,key->new Command());
	}
	public JavaPlugin getServer(){
		return this;
	}
	public JavaPlugin getPluginManager(){
		return this;
	}
	public void registerEvents(Listener listener,JavaPlugin plugin){
		Bukkit.listeners.add(listener);
	}
}
