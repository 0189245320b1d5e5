/*
 * Keeps the key/value settings of a properties-format file in one shared Properties object,
 * m_prop. The file name must be set by a constructor or SetINIFilename before any other call. Load
 * and ReadKey read the file into m_prop, and WriteKey reloads it, sets one key and writes the
 * whole set back. Failures are printed and reported as false or null rather than thrown.
 */
package myCommon;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class myReadINI {

    /**
     * Each load merges into this object without clearing it, so keys read from an earlier file
     * stay until they are overwritten.
     */
    public Properties m_prop = new Properties();
    public String m_strFilename;
    public String m_strDefaultGroup;

    // Class 초기화
    public myReadINI() {
        m_strFilename = "";
        m_strDefaultGroup = "";
    }

    public myReadINI(String strFilename, String strDefaultGroup) {
        m_strFilename = strFilename;
        m_strDefaultGroup = strDefaultGroup;
    }

    //ini 파일 설정
    public void SetINIFilename(String strFilename, String strDefaultGroup) {
        m_strFilename = strFilename;
        m_strDefaultGroup = strDefaultGroup;
    }

    // ini 파일 열기
    public boolean Load() {
        try (FileInputStream fi = new FileInputStream(m_strFilename)) {
            m_prop.load(fi);
        } catch (Exception e) {
            System.out.println("myReadINI.Load exception:" + e.toString());
            return false;
        }

        return true;
    }

    //설정값 읽기
    public String ReadKey(String strKey) {
        // The file is re-read on every call, so changes made by other writers are seen. If opening
        // fails, null is returned even when m_prop already holds the key.
        // ini 파일 열기
        try (FileInputStream fi = new FileInputStream(m_strFilename)) {
            m_prop.load(fi);
        } catch (Exception e) {
            System.out.println("myReadINI.ReadKey exception:" + e.toString());
            return null;
        }
        // ini 파일 값 읽어 오기
        return m_prop.getProperty(strKey);
    }

    // 설정값 쓰기
    public boolean WriteKey(String strValue, String strKey) {

        // An existing file is loaded first so that its other keys survive the rewrite. A missing
        // file is skipped, and the new file then holds only what m_prop already had plus this key.
        Path path = Paths.get(m_strFilename);
        if (Files.exists(path)) {
            if (Load() == false) {           //ini 파일 오픈하고 못하면 리턴
                return false;
            }
        }
        m_prop.setProperty(strKey, strValue);       //설정 값 widh setProperty
        try (FileOutputStream fo = new FileOutputStream(m_strFilename)) {
            m_prop.store(fo, null);                 // file output

        } catch (Exception e) {
            System.out.println("myReadINI.WriteKey exception:" + e.toString());
            return false;
        }

        return true;
    }
}
