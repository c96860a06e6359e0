/*
 * Lets players and the console switch game modes through five commands, all handled in the single
 * onCommand override of this Bukkit plugin class. Four commands (gms, gmc, gma, gmsp) each fix one
 * mode and take an optional target player name. The fifth, gm, reads the mode from its first
 * argument as a digit or letter code and takes an optional target as its second. Each branch
 * checks a gamemode.self.<mode> or gamemode.others.<mode> permission, looks up the target among
 * online players, sets the mode and sends grey italic confirmations. No state is kept between
 * calls, and the lifecycle hooks do nothing.
 */
package com.branotor.CompleteGamemodes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MainGamemodes extends JavaPlugin {

	/**
	 * Left empty: no listeners, config or executors are registered, so commands reach onCommand
	 * because JavaPlugin is by default the executor for its own commands.
	 */
	@Override
	public void onEnable() {
		
	}
	/**
	 * Nothing to release, since the plugin holds no fields, tasks or open resources.
	 */
	@Override
	public void onDisable() {
		
	}
	
	/**
	 * Dispatches on cmd.getName(), the registered command name, so an alias typed by the user
	 * still lands in the matching branch; commandLabel is never read. Every path ends in return
	 * true, so Bukkit never prints the command's usage text, even for rejected input.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		//Survival gamemode
		if (cmd.getName().equalsIgnoreCase("gms")) {
			// The self permission is checked before the argument count, so changing another
			// player's mode with /gms needs both gamemode.self.survival and
			// gamemode.others.survival.
			if(!sender.hasPermission("gamemode.self.survival")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			if (args.length == 0) { //If they want to set their own gamemode
				if (sender instanceof Player) {
					Player p = (Player) sender;
					p.setGameMode(GameMode.SURVIVAL);
					// The empty string between the two ChatColor values turns + into string
					// concatenation; adding two enum values directly would not compile.
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival");
					return true;
				}
				// No return follows, so a console call with no arguments falls through the length
				// checks below, none of which match zero, and leaves through the final return true
				// of the method.
				sender.sendMessage("You cannot use this command from the console!");
			}
			if (args.length == 1) {
				// getPlayer searches only online players and yields null when none matches
				// args[0]; the lookup runs before the others permission check, but its result is
				// not used until after it.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(!sender.hasPermission("gamemode.others.survival")) {
					sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				// An unknown or offline name is reported here instead of as a usage error.
				if(target == null) {
					sender.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				// Reference comparison: it holds only when the sender names someone resolving to
				// their own Player object, who then gets one message instead of the two sent in
				// the else branch; a console sender never matches.
				if(target == sender) { //If you're setting your OWN gamemode
					target.setGameMode(GameMode.SURVIVAL);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival");
					return true;
				} else {
					target.setGameMode(GameMode.SURVIVAL);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival ");
					// The sender's confirmation uses getName() of the resolved Player, not the raw
					// text of args[0].
					sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of "+ target.getName() + " updated to Survival ");
					return true;
				}
			} else if (args.length > 1) {
				// Two or more arguments are rejected at once, before any player lookup.
				sender.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		
		//Creative gamemode
		if (cmd.getName().equalsIgnoreCase("gmc")) {
			// Same flow as the survival branch with creative permissions and mode: the self
			// permission gates every use, and the others permission additionally gates naming a
			// player.
			if(!sender.hasPermission("gamemode.self.creative")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			if (args.length == 0) { //If they want to set their own gamemode
				if (sender instanceof Player) {
					Player p = (Player) sender;
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
					return true;
				}
				sender.sendMessage("You cannot use this command from the console!");
			}
			if (args.length == 1) {
				// Same online-only lookup as in /gms; a null result is reported only after the
				// others permission passes.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(!sender.hasPermission("gamemode.others.creative")) {
					sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				if(target == null) {
					sender.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				if(target == sender) { //If you're setting your OWN gamemode
					target.setGameMode(GameMode.CREATIVE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
					return true;
				} else {
					target.setGameMode(GameMode.CREATIVE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
					sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of "+ target.getName() + " updated to Creative ");
					return true;
				}
			} else if (args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		
		//Adventure gamemode
		if (cmd.getName().equalsIgnoreCase("gma")) {
			// Mirrors the /gms flow for adventure mode.
			if(!sender.hasPermission("gamemode.self.adventure")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			if (args.length == 0) { //If they want to set their own gamemode
				if (sender instanceof Player) {
					Player p = (Player) sender;
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
					return true;
				}
				sender.sendMessage("You cannot use this command from the console!");
			}
			if (args.length == 1) {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(!sender.hasPermission("gamemode.others.adventure")) {
					sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				if(target == null) {
					sender.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				if(target == sender) { //If you're setting your OWN gamemode
					target.setGameMode(GameMode.ADVENTURE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
					return true;
				} else {
					target.setGameMode(GameMode.ADVENTURE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
					// This confirmation says "set to" where the other three fixed-mode commands
					// say "updated to", so anything matching on that text must allow both.
					sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of "+ target.getName() + " set to Adventure");
					return true;
				}
			} else if (args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		
		//Spectator gamemode
		if (cmd.getName().equalsIgnoreCase("gmsp")) {
			// Mirrors the /gms flow for spectator mode, with its own pair of spectator
			// permissions.
			if(!sender.hasPermission("gamemode.self.spectator")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			if (args.length == 0) { //If they want to set their own gamemode
				if (sender instanceof Player) {
					Player p = (Player) sender;
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
					return true;
				}
				sender.sendMessage("You cannot use this command from the console!");
			}
			if (args.length == 1) {
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(!sender.hasPermission("gamemode.others.spectator")) {
					sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				if(target == null) {
					sender.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				// A player naming themselves gets only the single target message, as in the other
				// fixed-mode commands.
				if(target == sender) { //If you're setting your OWN gamemode
					target.setGameMode(GameMode.SPECTATOR);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
					return true;
				} else {
					target.setGameMode(GameMode.SPECTATOR);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
					sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of "+ target.getName() + " updated to Spectator ");
					return true;
				}
			} else if (args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		
		//General gamemode
		if (cmd.getName().equalsIgnoreCase("gm")) {
			// Unlike the fixed-mode commands, /gm checks no permission up front; each mode code
			// checks its own permission once recognised, so an unknown code never produces a
			// permission message.
			if(args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please specify a gamemode!");
				return true;
			}
			if(args.length == 1) {
				// The one-argument form acts only on the sender, so a non-player sender is refused
				// once this block is skipped.
				if (sender instanceof Player) {
					Player p = (Player) sender;
					// Creative gamemode
					if(args[0].equalsIgnoreCase("1")) {
						if(!p.hasPermission("gamemode.self.creative")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
						return true;
					}
					if(args[0].equalsIgnoreCase("c")) {
						if(!p.hasPermission("gamemode.self.creative")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
						return true;
					}
					// Survival gamemode
					if(args[0].equalsIgnoreCase("0")) {
						if(!p.hasPermission("gamemode.self.survival")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival ");
						return true;
					}
					// Whole-string matching keeps s and sp apart: "sp" fails this test and reaches
					// the spectator check further down.
					if(args[0].equalsIgnoreCase("s")) {
						if(!p.hasPermission("gamemode.self.survival")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival ");
						return true;
					}
					// Adventure gamemode
					if(args[0].equalsIgnoreCase("2")) {
						if(!p.hasPermission("gamemode.self.adventure")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
						return true;
					}
					if(args[0].equalsIgnoreCase("a")) {
						if(!p.hasPermission("gamemode.self.adventure")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
						return true;
					}
					// Spectator gamemode
					if(args[0].equalsIgnoreCase("3")) {
						if(!p.hasPermission("gamemode.self.spectator")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
						return true;
					}
					if(args[0].equalsIgnoreCase("sp")) {
						if(!p.hasPermission("gamemode.self.spectator")) {
							p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
							return true;
						}
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
						return true;
					}
					// Any other single argument, such as x or 4, ends here without changing the
					// mode.
					p.sendMessage(ChatColor.RED + "Please specify a gamemode!");
					return true;
				}
				// Reached only by a non-player sender with one argument; control then skips the
				// two-argument block and returns true at the end of this branch.
				sender.sendMessage("You cannot use this command from the console!");
			}
			// Two-argument form: args[0] is the mode code and args[1] the target. The target is
			// resolved first, so a missing player is reported even when the mode code is invalid.
			if(args.length == 2) {
				// No Player check is made in this form, so the console can use it; it never equals
				// target and so always receives the sender confirmation.
				Player target = Bukkit.getServer().getPlayer(args[1]);
				if(target == null) {
					sender.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				/*
				 * Begin setting gamemodes
				 */
				// Creative gamemode
				if(args[0].equalsIgnoreCase("1")) {
					// Only the others permission is checked here, not the self one, so a sender
					// holding just gamemode.others.creative can change their own mode by naming
					// themselves, which /gmc would refuse.
					if(!sender.hasPermission("gamemode.others.creative") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					// Naming oneself gives one message; naming someone else also confirms to the
					// sender, with the wording "has been updated to" used only by /gm.
					if(target == sender) {
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
						return true;
					} else {
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Creative ");
						return true;
					}
				}
				// The letter alias repeats the digit branch in full; a change to one mode's
				// handling must be made in both copies here, in the single-argument copies above
				// and in the matching fixed-mode command.
				if(args[0].equalsIgnoreCase("c")) {
					if(!sender.hasPermission("gamemode.others.creative") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if(target == sender) {
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
						return true;
					} else {
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Creative ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Creative ");
						return true;
					}
				}
				// Survival gamemode
				if(args[0].equalsIgnoreCase("0")) {
					// Survival for another player needs gamemode.others.survival alone, as with
					// the other modes in this form.
					if(!sender.hasPermission("gamemode.others.survival") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if(target == sender) {
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival ");
						return true;
					} else {
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Survival ");
						return true;
					}
				}
				if(args[0].equalsIgnoreCase("s")) {
					if(!sender.hasPermission("gamemode.others.survival") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if(target == sender) {
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival ");
						return true;
					} else {
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Survival ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Survival ");
						return true;
					}
				}
				// Adventure gamemode
				if(args[0].equalsIgnoreCase("2")) {
					if(!sender.hasPermission("gamemode.others.adventure") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if(target == sender) {
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
						return true;
					} else {
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Adventure ");
						return true;
					}
				}
				if(args[0].equalsIgnoreCase("a")) {
					if(!sender.hasPermission("gamemode.others.adventure") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if(target == sender) {
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
						return true;
					} else {
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Adventure ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Adventure ");
						return true;
					}
				}
				// Spectator gamemode
				if(args[0].equalsIgnoreCase("3")) {
					if(!sender.hasPermission("gamemode.others.spectator") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if(target == sender) {
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
						return true;
					} else {
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Spectator ");
						return true;
					}
				}
				if(args[0].equalsIgnoreCase("sp")) {
					if(!sender.hasPermission("gamemode.others.spectator") ) {
						sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if(target == sender) {
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
						return true;
					} else {
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► Game mode set to Spectator ");
						sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Spectator ");
						return true;
					}
				}
				// A valid target with an unrecognised mode code ends here silently, with no
				// message to the sender.
				return true;
			}
			// Three or more arguments to /gm end here without any message, as does a console call
			// with one argument after its refusal.
			return true;
		}
		// Reached when the command name matches no branch, or when a fixed-mode branch falls
		// through after refusing the console; returning true keeps Bukkit from showing usage text.
		return true;
	}
}
