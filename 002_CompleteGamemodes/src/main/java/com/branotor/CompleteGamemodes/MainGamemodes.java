/*
 * A Bukkit plugin class that lets players change game mode by chat command, either their own or
 * that of another online player. Every command goes through the single onCommand method. It turns
 * away senders that are not players, then tests the command name against gms, gmc, gma, gmsp, gm0
 * to gm3 and gm in turn. The fixed-mode commands take no argument for the issuer, or one player
 * name. gm takes a mode code first and an optional player name second. Each change is gated by a
 * permission named gamemode.self.<mode> or gamemode.others.<mode>, and nothing is stored between
 * calls.
 */
package com.branotor.CompleteGamemodes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds no fields, so every command call is handled on its own, with no memory of earlier calls.
 */
public class MainGamemodes extends JavaPlugin
{
	/**
	 * Left empty: nothing is registered at startup, so the plugin only acts when JavaPlugin passes
	 * one of its commands to onCommand.
	 */
	@Override
	public void onEnable()
	{
	}

	/**
	 * Left empty because there are no tasks, listeners or stored data to release on shutdown.
	 */
	@Override
	public void onDisable()
	{
	}
	/**
	 * Returns true on every path, including unknown commands and bad argument counts, so Bukkit
	 * never prints a command's usage text; all feedback comes from the messages sent here. The
	 * name checks below are separate if statements, not an else-if chain, but each matched block
	 * returns for every argument count, so at most one block runs per call. Example: /gmc Steve,
	 * sent by a holder of both creative permissions, sets Steve to CREATIVE and messages both
	 * players.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Console and command blocks are refused here because every branch below reads permissions
		// from a Player and, in the no-argument forms, changes that Player's mode.
		if (!(sender instanceof Player))
		{
			sender.sendMessage("You cannot use this command from the console!");
			return true;
		}
		// The cast follows the instanceof test above, so p is always the issuing player; it is
		// used for every permission check and is the default target.
		Player p = (Player) sender;
		// cmd.getName() is the registered command name, not the typed label, so an alias reaches
		// the same block as the name it belongs to.
		if (cmd.getName().equalsIgnoreCase("gms"))
		{
			// The self permission is checked before the argument count, so a player without
			// gamemode.self.survival is refused even when naming someone else while holding
			// gamemode.others.survival. Every fixed-mode block below uses the same order.
			if (! p.hasPermission("gamemode.self.survival"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			// No arguments means the issuer changes their own mode; the confirmation carries the
			// CG prefix used for every message to the player whose mode changed.
			if (args.length == 0)
			{
				p.setGameMode(GameMode.SURVIVAL);
				// The empty string between the two colours makes the expression a String
				// concatenation, since two ChatColor values cannot be joined with plus on their
				// own.
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival");
				return true;
			}
			else if (args.length == 1)
			{
				// The lookup runs before the others permission test, so its result goes unused
				// when permission is denied. It is null when no online player matches args[0],
				// which the null check below reports.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (! p.hasPermission("gamemode.others.survival"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				// Reached only by players who hold the others permission, so an unknown or offline
				// name is reported as missing rather than refused.
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				// When the named player is the issuer, only the CG notice is sent, so the issuer
				// does not also get the third-person confirmation.
				if (target == p)
				{
					target.setGameMode(GameMode.SURVIVAL);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival");
					return true;
				}
				else
				{
					// For a different player, the target gets the CG notice and the issuer gets a
					// separate confirmation naming the target, without the prefix.
					target.setGameMode(GameMode.SURVIVAL);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " updated to Survival ");
					return true;
				}
			}
			else if (args.length > 1)
			{
				// Two or more arguments change nothing; the issuer only gets this reply.
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		// Same flow as gms with CREATIVE and the creative permission pair: self check first, then
		// no argument for the issuer, one name for another player, more for refusal.
		if (cmd.getName().equalsIgnoreCase("gmc"))
		{
			if (! p.hasPermission("gamemode.self.creative"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			if (args.length == 0)
			{
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
				return true;
			}
			else if (args.length == 1)
			{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (! p.hasPermission("gamemode.others.creative"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				if (target == p)
				{
					target.setGameMode(GameMode.CREATIVE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
					return true;
				}
				else
				{
					target.setGameMode(GameMode.CREATIVE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " updated to Creative ");
					return true;
				}
			}
			else if (args.length > 1)
			{
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		// Same flow as gms with ADVENTURE and the adventure permission pair.
		if (cmd.getName().equalsIgnoreCase("gma"))
		{
			if (! p.hasPermission("gamemode.self.adventure"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			if (args.length == 0)
			{
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
				return true;
			}
			else if (args.length == 1)
			{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (! p.hasPermission("gamemode.others.adventure"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				if (target == p)
				{
					target.setGameMode(GameMode.ADVENTURE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
					return true;
				}
				else
				{
					target.setGameMode(GameMode.ADVENTURE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " set to Adventure");
					return true;
				}
			}
			else if (args.length > 1)
			{
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		// Same flow as gms with SPECTATOR and the spectator permission pair.
		if (cmd.getName().equalsIgnoreCase("gmsp"))
		{
			if (! p.hasPermission("gamemode.self.spectator"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			if (args.length == 0)
			{
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
				return true;
			}
			else if (args.length == 1)
			{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (! p.hasPermission("gamemode.others.spectator"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				if (target == p)
				{
					target.setGameMode(GameMode.SPECTATOR);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
					return true;
				}
				else
				{
					target.setGameMode(GameMode.SPECTATOR);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " updated to Spectator ");
					return true;
				}
			}
			else if (args.length > 1)
			{
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}

		// gm0 to gm3 repeat the letter commands keyed by number: 0 survival, 1 creative, 2
		// adventure, 3 spectator, with the same permission nodes and the same order of checks.
		if (cmd.getName().equalsIgnoreCase("gm0"))
		{
			//Are they allowed to set their own GMS?
			if (! p.hasPermission("gamemode.self.survival"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			//There are no arguments, user is setting their own GMS
			if (args.length == 0)
			{
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
				return true;
			}
			//One argument, user is setting someone else's GMS
			else if (args.length == 1)
			{
				// As in gms, the name is resolved before the others permission is tested.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				//Do they have permission to set others GMS?
				if (! p.hasPermission("gamemode.others.survival"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				//They do have permission, was there a player specified?
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				//Check to make sure that the target isn't themself

				if (target == p)
				{
					// A player naming themself still needs gamemode.others.survival here, because
					// that check runs first.
					target.setGameMode(GameMode.SURVIVAL);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
					return true;
				}
				else
				{
					target.setGameMode(GameMode.SURVIVAL);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " updated to Survival ");
					return true;
				}
			}
			//There are more than one arguments
			else if (args.length > 1)
			{
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		// Creative counterpart of gm0; changes to gmc's checks need mirroring here to keep the two
		// commands equivalent.
		if (cmd.getName().equalsIgnoreCase("gm1"))
		{
			//Are they allowed to set their own GMC?
			if (! p.hasPermission("gamemode.self.creative"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			//There are no arguments, user is setting their own GMc
			if (args.length == 0)
			{
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
				return true;
			}
			//One argument, user is setting someone else's GMc
			else if (args.length == 1)
			{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				//Do they have permission to set others GMCs?
				if (! p.hasPermission("gamemode.others.creative"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				//They do have permission, was there a player specified?
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				//Check to make sure that the target isn't themself

				if (target == p)
				{
					target.setGameMode(GameMode.CREATIVE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
					return true;
				}
				else
				{
					target.setGameMode(GameMode.CREATIVE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " updated to Creative ");
					return true;
				}
			}
			//There are more than one arguments
			else if (args.length > 1)
			{
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}

		// Adventure counterpart of gma, with the same self-then-others permission order.
		if (cmd.getName().equalsIgnoreCase("gm2"))
		{
			//Are they allowed to set their own GM2?
			if (! p.hasPermission("gamemode.self.adventure"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			//There are no arguments, user is setting their own GM2
			if (args.length == 0)
			{
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
				return true;
			}
			//One argument, user is setting someone else's GM2
			else if (args.length == 1)
			{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				//Do they have permission to set others GM2s?
				if (! p.hasPermission("gamemode.others.adventure"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				//They do have permission, was there a player specified?
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				//Check to make sure that the target isn't themself

				if (target == p)
				{
					target.setGameMode(GameMode.ADVENTURE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
					return true;
				}
				else
				{
					target.setGameMode(GameMode.ADVENTURE);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " updated to Adventure ");
					return true;
				}
			}
			//There are more than one arguments
			else if (args.length > 1)
			{
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}


		}
		// Spectator counterpart of gmsp, with the same self-then-others permission order.
		if (cmd.getName().equalsIgnoreCase("gm3"))
		{
			//Are they allowed to set their own GM3?
			if (! p.hasPermission("gamemode.self.spectator"))
			{
				p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
				return true;
			}
			//There are no arguments, user is setting their own GM3
			if (args.length == 0)
			{
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
				return true;
			}
			//One argument, user is setting someone else's GM3
			else if (args.length == 1)
			{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				//Do they have permission to set others GM3s?
				if (! p.hasPermission("gamemode.others.spectator"))
				{
					p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
					return true;
				}
				//They do have permission, was there a player specified?
				if (target == null)
				{
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				//Check to make sure that the target isn't themself

				if (target == p)
				{
					target.setGameMode(GameMode.SPECTATOR);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
					return true;
				}
				else
				{
					target.setGameMode(GameMode.SPECTATOR);
					target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Gamemode of " + target.getName() + " updated to Spectator ");
					return true;
				}
			}
			//There are more than one arguments
			else if (args.length > 1)
			{
				p.sendMessage(ChatColor.RED + "Idk what you thought would happen, but it is this.");
				return true;
			}
		}
		//Actual gamemode switcher code here
		if (cmd.getName().equalsIgnoreCase("gm"))
		{
			//No gamemode arguments entered
			if (args.length == 0)
			{
				// gm has no overall permission check; permissions are tested per mode once the
				// code is known, so a bare /gm only gets this prompt.
				p.sendMessage(ChatColor.RED + "Please specify a gamemode!");
				return true;
			}
			//One gamemode argument entered
			else if (args.length == 1)
			{
				//If it is creative
				if (args[0].equalsIgnoreCase("1"))
				{
					// The one-argument form always targets the issuer and needs only the self
					// permission for the chosen mode. Codes are compared ignoring case, so /gm C
					// also selects creative.
					if (! p.hasPermission("gamemode.self.creative"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
					return true;
				}
				else if (args[0].equalsIgnoreCase("c"))
				{
					// The letter code c repeats the numeric branch above with the same permission
					// and message.
					if (! p.hasPermission("gamemode.self.creative"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
					return true;
				}
				//If it is survival
				else if (args[0].equalsIgnoreCase("0"))
				{
					// Survival is selected by 0 or s and needs gamemode.self.survival.
					if (! p.hasPermission("gamemode.self.survival"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
					return true;
				}
				else if (args[0].equalsIgnoreCase("s"))
				{
					if (! p.hasPermission("gamemode.self.survival"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
					return true;
				}
				//If it is adventure
				else if (args[0].equalsIgnoreCase("2"))
				{
					// Adventure is selected by 2 or a and needs gamemode.self.adventure.
					if (! p.hasPermission("gamemode.self.adventure"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
					return true;
				}
				else if (args[0].equalsIgnoreCase("a"))
				{
					if (! p.hasPermission("gamemode.self.adventure"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
					return true;
				}
				//If it is spectator
				else if (args[0].equalsIgnoreCase("3"))
				{
					// Spectator is selected by 3 or sp and needs gamemode.self.spectator.
					if (! p.hasPermission("gamemode.self.spectator"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
					return true;
				}
				else if (args[0].equalsIgnoreCase("sp"))
				{
					// Each test compares the whole argument, so sp never matches the survival code
					// s: /gm sp reaches this branch.
					if (! p.hasPermission("gamemode.self.spectator"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
					return true;
				}
				//If they put some random argument instead
				else
				{
					// Any other code, such as /gm x, changes nothing and repeats the prompt for a
					// mode.
					p.sendMessage(ChatColor.RED + "Please specify a gamemode!");
					return true;
				}
			}
			//Two arguments: a gamemode and a target player
			else if (args.length == 2)
			{
				//Someone else's advanced gamemode checker
				// The two-argument form puts the mode first and the player second, as in "/gm c
				// <player>". The lookup uses args[1], not args[0].
				Player target = Bukkit.getServer().getPlayer(args[1]);
				//Look for a player argument
				if (target == null)
				{
					// In the two-argument form the player is checked before the mode code and
					// before any permission, so /gm c Nobody reports a missing player even to
					// someone without gamemode.others.creative.
					p.sendMessage(ChatColor.RED + "Please specify a player!");
					return true;
				}
				//If it is creative
				if (args[0].equalsIgnoreCase("1"))
				{
					// Only the others permission is tested here, never the self one, so a player
					// holding gamemode.others.creative but not gamemode.self.creative can still
					// switch themself with /gm c and their own name.
					if (! p.hasPermission("gamemode.others.creative"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					// If the name resolves to the issuer, only the CG notice is sent.
					if (target == p)
					{
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
						// The issuer's confirmation in the gm command reads "Game mode of <name>
						// has been updated", worded differently from the fixed-mode commands.
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Creative ");
						return true;
					}
				}
				else if (args[0].equalsIgnoreCase("c"))
				{
					if (! p.hasPermission("gamemode.others.creative"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if (target == p)
					{
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Creative ");
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Creative ");
						return true;
					}
				}
				//If it is survival
				else if (args[0].equalsIgnoreCase("0"))
				{
					// Survival by code 0 or s, for any named player, gated by
					// gamemode.others.survival.
					if (! p.hasPermission("gamemode.others.survival"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if (target == p)
					{
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Survival ");
						return true;
					}
				}
				else if (args[0].equalsIgnoreCase("s"))
				{
					if (! p.hasPermission("gamemode.others.survival"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if (target == p)
					{
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Survival ");
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Survival ");
						return true;
					}
				}
				//If it is adventure
				else if (args[0].equalsIgnoreCase("2"))
				{
					// Adventure by code 2 or a, gated by gamemode.others.adventure.
					if (! p.hasPermission("gamemode.others.adventure"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if (target == p)
					{
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Adventure ");
						return true;
					}
				}
				else if (args[0].equalsIgnoreCase("a"))
				{
					if (! p.hasPermission("gamemode.others.adventure"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if (target == p)
					{
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Adventure ");
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Adventure ");
						return true;
					}
				}
				//If it is spectator
				else if (args[0].equalsIgnoreCase("3"))
				{
					// Spectator by code 3 or sp, gated by gamemode.others.spectator.
					if (! p.hasPermission("gamemode.others.spectator"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if (target == p)
					{
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Spectator ");
						return true;
					}
				}

				else if (args[0].equalsIgnoreCase("sp"))
				{
					if (! p.hasPermission("gamemode.others.spectator"))
					{
						p.sendMessage(ChatColor.RED + "You do not have permission to do that!");
						return true;
					}
					if (target == p)
					{
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
						return true;
					}
					else
					{
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "CG ► " + "Game mode set to Spectator ");
						p.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "Game mode of " + target.getName() + " has been updated to Spectator ");
						return true;
					}
				}
				else //Catches if the player puts an invalid to the other player's Gamemode
				{
					// An unknown mode code with a valid player name ends here with no message and
					// no change, unlike the one-argument form, which prompts again.
					return true;
				}
			}
			//If they put more than 2 arguments into this
			else
			{
				// Three or more arguments to gm are dropped with no message. The final return true
				// after this block does the same for any command name not matched above, so the
				// server shows no usage text.
				return true;
			}
		}

		//If it doesn't recognize the command
		return true;
	}
}
