/*
 * Turns Java source text into a runnable InterFace. The constructor checks the class name, writes
 * the source under the dynacode directory at its package path, then has DynaCode load it as an
 * InterFace. execute, getSuccess and getMessage forward to that instance. If the constructor
 * returned early on blank input, execute does nothing, getSuccess reports true and getMessage an
 * empty string.
 */
package com.renrarel.project.common.gzlshywlc.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Map;

public class JavaReflectExecute {

	/**
	 * Stays null when the constructor returns early, which every forwarding method checks for.
	 */
	InterFace interFace;
	
	public JavaReflectExecute(String javacode,String classname) throws IOException{
		// A null or blank name or source leaves the object without a loaded class instead of
		// failing.
		if(classname == null || classname.trim().equals("") || javacode == null || javacode.trim().equals(""))return;
		if(!isJavaClassName(classname)) throw new IllegalArgumentException("Invalid class name: " + classname);
		 
		System.err.println("classname");
		System.err.println(classname);
		// the source is written to dynacode/<package path>/<class name>.java
		String path = classname.replaceAll("\\.", "/");
		String packagePath = new File(path).getParent();
		String className = new File(path).getName();
		File file = new File(new File("dynacode").getAbsolutePath()+"/"+packagePath+"/"+className+".java"); 
		if(!new File("dynacode/"+packagePath).exists()) new File("dynacode/"+packagePath).mkdirs();  
		// Repeats until the old file is really gone, so createNewFile below starts from an empty
		// file.
		while(file.exists()){
			file.delete(); 
			System.gc();
		}  
		file.createNewFile(); 
		String temp;
		FileInputStream fis = new FileInputStream(file);
		InputStreamReader isr = new InputStreamReader(fis);
		BufferedReader br = new BufferedReader(isr);
		StringBuffer buf = new StringBuffer();
		// The file was just created empty, so this loop adds nothing and the file ends up holding
		// only javacode.
		while((temp = br.readLine()) != null){
			buf.append(temp);
			buf.append(System.getProperty("line.separator"));
		}
		br.close();
		buf.append(javacode);
		FileOutputStream fos = new FileOutputStream(file);
		PrintWriter pw = new PrintWriter(fos);
		pw.write(buf.toString());
		pw.flush();
		pw.close();
		
		 // compile and load the written class as an InterFace proxy
		 final DynaCode dynacode = new DynaCode();
		    
		 dynacode.addSourceDir(new File("dynacode")); 
		 
		 interFace = (InterFace) dynacode.newProxyInstance(InterFace.class, classname);
		
	}
	
	
	public void execute(Map map,Connection connection) throws Exception{
		if(interFace != null)interFace.execute(map, connection);
	}
	
	/**
	 * Splitting with limit -1 keeps empty trailing parts, so "a..b" and "a.b." are rejected, and
	 * "1a.B" fails because a part starts with a digit.
	 */
	private static boolean isJavaClassName(String name){
		for(String part : name.split("\\.", -1)){
			if(part.length() == 0 || !Character.isJavaIdentifierStart(part.charAt(0))) return false;
			for(int i = 1; i < part.length(); i++){
				if(!Character.isJavaIdentifierPart(part.charAt(i))) return false;
			}
		}
		return true;
	}
	
	
	/**
	 * With no loaded instance there was nothing to run, which counts as success.
	 */
	public Boolean getSuccess(){
		Boolean success = false;
		if(interFace != null){
			success = interFace.getSuccess();
		}else{
			success = true;
		}
		return success;
	}
	
	public String getMessage(){
		String mess = "";
		if(interFace != null){
			mess = interFace.getMessage();
		}
		return mess;
	}
	

}
