// Stand-in for the host editor's mnemonics.
package com.cisco.wfframework.editor;

public interface Mnemonics
{
}
