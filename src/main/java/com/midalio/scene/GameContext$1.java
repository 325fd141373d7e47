package com.midalio.scene;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Iterator;

import org.andengineaa.d.a.a.e;

/**
 * Runnable that removes every body from a physics world and then clears the world.
 */
public final class GameContext$1 implements Runnable {
      final e physicsWorld;

	    public GameContext$1(GameContext gameContext,e physicsWorld) { 
	      this.gameContext = gameContext;
	    	this.physicsWorld = physicsWorld;
	    }

	    // Destroys every body of the physics world, then clears it
	    @Override
	    public void run() {
	    	Iterator<Body> bodies = physicsWorld.e();
	        while (bodies.hasNext()) 
	        {
	            Body body = bodies.next();
	            // Each body has its own try, so one failed removal does not stop the loop.
	            try{
	            physicsWorld.a(body);}
	            catch(Exception e)
	            { new StringBuilder("DestroyBody exception: \n").append(e.toString());
	            	
	            }
	        }
	        // These run only after the loop has tried every body.
	        physicsWorld.c();
	        physicsWorld.b();
	        physicsWorld.h_();
	        physicsWorld.d();        
	      System.gc();
	    }

		final GameContext gameContext;
	  }
