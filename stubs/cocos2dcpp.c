/* Stand-in for the game's compiled C++ (libcocos2dcpp): only the callback that AppActivity declares.
 * It says through android.util.Log that the reward reached the native side. */
#include <jni.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_AppActivity_callCppMethod(JNIEnv *env, jclass cls)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
            (*env)->NewStringUTF(env, "callCppMethod: the reward reached the native side"));
}
