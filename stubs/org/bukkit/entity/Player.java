// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * A class here, whereas Bukkit's Player is an interface.
 */
public class Player implements CommandSender{
	String name;
	public Player killer;
	public Player(String name){
		this.name=name;
	}
	public String getName(){
		return name;
	}
	public Player getKiller(){
		return killer;
	}
}
