/*
 * Static helpers wrap java.nio and java.io calls for existence checks, copying, moving, deleting,
 * directory listing, path splitting, file times, host name and starting external programs. Most
 * failures are turned into a return value of false, 0, -1, null or an empty string instead of an
 * exception. Several methods also store the exception text in the shared static m_strLastError, so
 * it is only meaningful right after a failed call. The listing methods fill a Vector that the
 * caller supplies and return its size, and GetFileTime fills a myFileTimeData that the caller
 * supplies.
 */
package myCommon;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Vector;

public class myAPI {
	/**
	 * Values for the nameType argument of the listing methods: FILENAME_ONLY adds bare names, and
	 * any other value, FILENAME_PATH included, adds absolute paths.
	 */
	public static int FILENAME_ONLY=1;
	public static int FILENAME_PATH=0;

	/**
	 * Shared by all callers and threads; only failing calls write it, so a success leaves the
	 * previous message in place.
	 */
	public static String m_strLastError;


	public static void msleep(long ms)
	{
		try {
			// An interruption is printed and not rethrown, so the caller cannot see it; sleep has
			// already cleared the thread's interrupt flag.
			Thread.sleep(ms);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	public static String GetCurrentDirectory()
	{
		// An empty path resolved to absolute form gives the JVM's working directory.
		Path currentRelativePath = Paths.get("");
		String s = currentRelativePath.toAbsolutePath().toString();
		return s;
	}

	public static boolean QueryFileExist(String file){
		// Files.exists is also true for a directory, and it gives false when existence cannot be
		// checked.
		return Files.exists(Paths.get(file));
	}
	public static boolean QueryDirectoryExist(String directory)
	{
		// Like QueryFileExist, this is also true for a regular file of that name.
		return Files.exists(Paths.get(directory));
	}
	public static boolean CreateSubDirectory(String path)
	{
		Path p = Paths.get(path);
		try {
			// Creates every missing parent and succeeds if the directory already exists; it fails
			// if the path names an existing regular file.
			Files.createDirectories(p);
			return true;
		} catch (Exception e) {
			m_strLastError=e.toString();
			return false;
		}


	}

	public static boolean isWriteablePath(String path ){
	   // Gives false both when the path does not exist and when access is denied.
	   return Files.isWritable(Paths.get(path));
	}

	// 检查路径的可读性
	public static boolean isReadablePath(String path){
		return Files.isReadable(Paths.get(path));
	}

	public static boolean CopyFile(String sourceFile,String targetFile,boolean overwrite)
	{
		CopyOption option=null;
		// Without overwrite, COPY_ATTRIBUTES keeps the source timestamps and the copy throws if
		// the target exists; with overwrite the target is replaced, but attributes need not be
		// copied.
		if (overwrite)
			option = StandardCopyOption.REPLACE_EXISTING;
		else
			option = StandardCopyOption.COPY_ATTRIBUTES;

		try {
			Files.copy(Paths.get(sourceFile),Paths.get(targetFile),option);
			return true;
		} catch (Exception e) {
			m_strLastError=e.toString();
			return false;
		}
	}

	public static boolean MoveFile(String sourceFile,String targetFile,boolean overwrite)
	{
		CopyOption option=null;
		// Without REPLACE_EXISTING the move throws when targetFile exists, so false is returned.
		if (overwrite)
			option = StandardCopyOption.REPLACE_EXISTING;
		else
			option = LinkOption.NOFOLLOW_LINKS;	// a move keeps the attributes itself and takes no COPY_ATTRIBUTES
		try {
			Files.move(Paths.get(sourceFile),Paths.get(targetFile),option);
			return true;
		} catch (Exception e) {
			m_strLastError=e.toString();
			return false;
		}
	}

	public static boolean DeleteFile(String filename)
	{
		Path path = Paths.get(filename);
		// The file can still disappear between this check and the delete, which is why the
		// NoSuchFileException branch is also needed; errors go to stderr, not to m_strLastError.
		if(!Files.exists(path)){
			System.err.format("DeleteFile:%s no exist\n", path);
			return false;
		}else {
			try {
				Files.delete(path);
				return true;
			} catch (NoSuchFileException x) {
				System.err.format("DeleteFile:%s no such" + " file or directory\n", path);
				return false;
			} catch (DirectoryNotEmptyException x) {
				// Only empty directories can be deleted; a directory with entries lands here.
				System.err.format("DeleteFile:%s not empty\n", path);
				return false;
			} catch (IOException x) {
				// File permission problems are caught here.
				System.err.println(x);
				return false;
			}
		}

	}
	/**
	 * 获取目录下所有文件
	 */
	public static int GetFileLists(Vector<String> fileList,String file_path, String strPrefix,int nameType) {

		File dir = new File(file_path);
		// listFiles gives null when the path is not a readable directory; the vector is cleared
		// before that check, so the caller gets an empty vector and 0.
		File[] files = dir.listFiles(); // 该文件目录下文件全部放入数组
		fileList.removeAllElements();
		if (files == null) {
			return 0;
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				if (strPrefix!=""){
					// The prefix match ignores case: the prefix "Log" keeps "log_1.txt" and
					// "LOG2.csv" but not "mylog.txt".
					if (files[i].getName().toLowerCase().startsWith(strPrefix.toLowerCase())){
						if (nameType == FILENAME_ONLY) {
							fileList.add(files[i].getName());
						}else{
							fileList.add(files[i].getAbsolutePath());
						}
					}
				}else {
					if (nameType == FILENAME_ONLY) {
						fileList.add(files[i].getName());
					}else{
						fileList.add(files[i].getAbsolutePath());
					}
				}
			}

		}
		// Only regular files directly inside file_path are counted; subdirectories are skipped,
		// not entered.
		return fileList.size();
	}

	/**
	 * Works like GetFileLists, but keeps only the direct subdirectories, with the same
	 * case-insensitive prefix rule and the same clearing of folderList.
	 */
	public static int GetFolderLists(Vector<String> folderList,String folderPath, String strPrefix,int nameType) {

		File dir = new File(folderPath);
		File[] files = dir.listFiles(); // 该文件目录下文件全部放入数组
		folderList.removeAllElements();
		if (files == null) {
			return 0;
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				if (!strPrefix.equals("")) {
					System.out.println("files[i].getName():"+files[i].getName());
					System.out.println("files[i].getAbsolutePath():"+files[i].getAbsolutePath());
					if (files[i].getName().toLowerCase().startsWith(strPrefix.toLowerCase())){
						if (nameType == FILENAME_ONLY) {
							folderList.add(files[i].getName());
						}else{
							folderList.add(files[i].getAbsolutePath());
						}
					}
				}else {
					if (nameType == FILENAME_ONLY) {
						folderList.add(files[i].getName());
					}else{
						folderList.add(files[i].getAbsolutePath());
					}
				}
			}

		}
		return folderList.size();
	}


	/**
	 * Gives null when the path has no parent part: "a.txt" gives null, while "/tmp/a.txt" gives
	 * "/tmp".
	 */
	public static String GetFilePath(String strFilePath){
		File file = new File(strFilePath);
		String fileParent = file.getParent();
		return fileParent;
	}

	public static String GetFileName(String strFilePath){
		File file = new File(strFilePath);
		String fileName = file.getName();
		return fileName;
	}

	public static String GetFileTitle(String filename)
	{
		File file = new File(filename);
		String fileName = file.getName();
		// Only the last dot of the final name counts, so "/x.d/archive.tar.gz" gives
		// "archive.tar", and ".bashrc" gives an empty string.
		int posExtension = fileName.lastIndexOf('.');
		if(posExtension == -1) {
			return fileName;
		} else {
			return fileName.substring(0, posExtension);
		}
	}

	public static String GetFieExtension(String filename)
	{

		File file = new File(filename);
		String fileName = file.getName();
		// "archive.tar.gz" gives "gz"; a name with no dot, or one ending in a dot, gives an empty
		// string.
		int posExtension = fileName.lastIndexOf('.');
		if(posExtension == -1) {
			return "";
		} else {
			return fileName.substring(posExtension+1);
		}
	}



	public static boolean GetFileTime(myFileTimeData filetimedata,String filePath){

		BasicFileAttributes file_property;
		try {
			file_property = Files.readAttributes(Paths.get(filePath),
					BasicFileAttributes.class);
		} catch (Exception e) {
			m_strLastError=e.toString();
			return false;
		}

		// Fields are written only after the attributes have been read, so on failure filetimedata
		// is left untouched; each instant is converted to local time in the JVM's default zone.
		filetimedata.creationTime=  LocalDateTime.ofInstant(file_property.creationTime().toInstant(), ZoneId.systemDefault());
		filetimedata.lastAccessTime=LocalDateTime.ofInstant(file_property.lastAccessTime().toInstant(), ZoneId.systemDefault());
		filetimedata.lastWriteTime=LocalDateTime.ofInstant(file_property.lastModifiedTime().toInstant(), ZoneId.systemDefault());
		return true;
	}

	public  static  String GetHostName()
	{
		try {
			// An empty string is returned when the local host name cannot be resolved.
			InetAddress addr = InetAddress.getLocalHost();
			String strHostName=addr.getHostName();
			return  strHostName;
		} catch (Exception exp) {
			return "";
		}

	}

	public static long GetFileSize(String f) {
		long size = 0;
		File file = new File(f);
		// -1 separates a missing path from an empty file, which gives 0.
		if (file.exists()) {
			size = file.length();
		}else
			return  -1;
		return size;
	}

	public static boolean ExecuteProcessAndNoWait(String [] args){
		try {
			// args[0] is the program and the remaining elements are its arguments; true only means
			// the process started, and nothing waits for it.
			Runtime.getRuntime().exec(args);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	/*调用并等待程序结束*/
	public static boolean ExecuteProcessAndWait(String[] cmd){
		try {
			// The error output joins the standard output, so reading one pipe drains both.
			Process ps=new ProcessBuilder(cmd).redirectErrorStream(true).start();
			BufferedReader br=new BufferedReader(new InputStreamReader(ps.getInputStream()));
			// Output is read to end of stream before waitFor so the child cannot block on a full
			// pipe; the text itself is discarded.
			while(br.readLine()!=null){}
			br.close();
			ps.getOutputStream().close();
			// True only for exit code 0; a nonzero exit, a launch failure or an interruption gives
			// false.
			int exitVal=ps.waitFor();
			if (exitVal==0)
				return true;
			else
				return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Counts non-directory entries; with bRecursive each subdirectory counts as one and its
	 * contents are added. For example, a.txt plus sub/b.txt gives 1 without recursion and 3 with
	 * it.
	 */
	public static int GetNumberOfFiles(String filePath,boolean bRecursive){
		File f = new File(filePath);
		if(!f.exists()){
			return 0;
		}
		File[] fArray = f.listFiles();
		if(fArray == null){
			return 0;
		}
		int n = 0;
		for(File file : fArray){
			if(file.isDirectory()){
				if (bRecursive){
					n++;
					n += GetNumberOfFiles(file.getAbsolutePath(),bRecursive);
				}
			}else{
				n++;
			}
		}
		return n;
	}

	/**
	 * Appends the absolute path of every non-directory entry at any depth without clearing
	 * fileList first, so the returned size includes entries the caller already had; recursive
	 * calls share the same vector.
	 */
	public  static int GetFolderAllFiles(Vector<String> fileList,String filePath){
		File f = new File(filePath);
		if(!f.exists()){
			return 0;
		}
		File[] fArray = f.listFiles();
		if(fArray == null){
			return 0;
		}

		for(int i=0;i<fArray.length;i++){
			if(fArray[i].isDirectory()){
				GetFolderAllFiles(fileList,fArray[i].getAbsolutePath());
			}else{
				fileList.add(fArray[i].getAbsolutePath());
			}
		}
		return fileList.size();
	}

}
