/*
 * Shows a directory listing: onCreate installs a FileBrowserView in the touch layout. showFiles,
 * called with the activity, sets the title and fills listView with the parent path followed by
 * each file's path.
 */
package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileBrowserView;
import unnamed.FileListAdapter;

public class FileListActivity extends BaseActivity
{
	// layout
	
	public ListView				listView;
	
	// data
	
	private ArrayList	pathList	= null;
	
	public static ArrayList getPathList(FileListActivity instance)
	{
		
		return instance.pathList;
		
	}
	
	public static void showFiles(FileListActivity instance, String parentNode, File[] files)
	{
		try
		{
			instance.titleView.setText(parentNode);
			// A fresh list is built on each call, with index 0 always the parent path; for two
			// files the list has three entries.
			instance.pathList = new ArrayList();
			// 将当前路径放到列表中
			instance.pathList.add(parentNode);
			for (File f : files)
			{
				// 将所有文件添加到ArrayList中
				instance.pathList.add(f.getPath());
			}
			
			instance.listView.setAdapter(new FileListAdapter(instance, instance, instance.pathList));
			
		}
		catch (Exception e)
		{
			// Failures, such as a null files array, show the exception message as a long toast
			// instead of crashing.
			Toast.makeText(instance, e.getMessage(), Toast.LENGTH_LONG).show();
		
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		touchLayout.removeAllViews();
		
		View mainLayout = new FileBrowserView(this, this);
		
		touchLayout.addView(mainLayout);
		
	}
	
	
}
